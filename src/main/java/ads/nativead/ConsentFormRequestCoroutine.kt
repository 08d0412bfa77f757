/*
 * Asks the User Messaging Platform for fresh consent status and starts ad setup. The answer goes
 * to ConsentLoader on success or to ConsentInfoUpdateFailureListener on failure, and both get the
 * same util, application and callback. Ads are also initialized at once, with ads allowed, when
 * the consent already stored permits requests.
 */
package ads.nativead

import android.app.Activity
import android.app.Application
import com.applovin.impl.ConsentInfoUpdateFailureListener
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

fun ConsentFormRequestCoroutine(
    activity: Activity,
    application: Application,
    interstitialUtil: InterstitialUtil,
    onInitializationComplete: (Boolean) -> Unit
) {
    val debugSettings = ConsentDebugSettings.Builder(activity)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .addTestDeviceHashedId("A209475606B05E2BDF988495DD250BE6")
        .build()

    val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .build()

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    // The update runs asynchronously, so the check below reads consent saved earlier, not this
    // request's answer.
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        ConsentLoader(
            activity,
            consentInformation,
            interstitialUtil,
            application,
            onInitializationComplete
        ),
        ConsentInfoUpdateFailureListener(interstitialUtil, application, onInitializationComplete)
    )

    // Later calls to initialize on the same instance return early without calling back, so the
    // first call decides the result.
    if (consentInformation.canRequestAds()) {
        interstitialUtil.initialize(
            application = application,
            hasInternetAccess = true,
            shouldAllowImmediateAds = true,
            onInitializationComplete = onInitializationComplete
        )
    }
}
