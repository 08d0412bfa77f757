/*
 * Sets up ads without internet: initialize skips every ad SDK step and passes false to the
 * callback, unless the instance already initialized.
 */
package ads.nativead

import android.app.Application

fun ConsentFallbackCoroutineOne(
    interstitialUtil: InterstitialUtil,
    application: Application,
    onInitializationComplete: (Boolean) -> Unit
) {
    interstitialUtil.initialize(
        application = application,
        hasInternetAccess = false,
        shouldAllowImmediateAds = false,
        onInitializationComplete = onInitializationComplete
    )
}
