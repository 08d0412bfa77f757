/*
 * Picks how ad setup starts. A pre-check runs on the IO dispatcher; a false result or a timeout
 * sends control to an offline fallback, and any other outcome goes to the consent request. Each
 * branch then calls InterstitialUtil on the main thread.
 */
package ads.nativead

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

suspend fun RequestConsentFormCoroutine(
    activity: Activity,
    application: Application,
    interstitialUtil: InterstitialUtil,
    onInitializationComplete: (Boolean) -> Unit
) {
    try {
        // False means no internet, and control takes the first fallback.
        val hasInternetAccess = withContext(Dispatchers.IO) { ConsentPreCheckCoroutine() }

        if (!hasInternetAccess) {
            withContext(Dispatchers.Main) {
                ConsentFallbackCoroutineOne(interstitialUtil, application, onInitializationComplete)
            }
            return
        }
    } catch (e: TimeoutCancellationException) {
        withContext(Dispatchers.Main) {
            ConsentFallbackCoroutineTwo(interstitialUtil, application, onInitializationComplete)
        }
        return
    }

    withContext(Dispatchers.Main) {
        ConsentFormRequestCoroutine(activity, application, interstitialUtil, onInitializationComplete)
    }
}
