/*
 * Keeps at most one loaded rewarded ad and shows it on request. Each showAd ends in onAdClosed: at
 * once when nothing is loaded, or after the shown ad is dismissed or fails to show. Showing
 * consumes the ad. A new load starts when none was ready or after a dismissal.
 */
package ads

import android.app.Activity
import app.dispatch.SwitchHandler
import android.content.Context
import android.util.Log
import com.bgstudio.applock.evnemex.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Holds one rewarded ad and shows it before a locked feature; the caller goes on once the ad is
 * closed, or at once when none is ready, like the interstitial gate.
 */
class RewardedAdManager {
    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    /** Whether the user earned the reward of the last ad shown; false when none could be shown. */
    @JvmField var rewardEarned = false

    private fun loadAd(context: Context) {
        // Allows one request in flight and one ad held at a time; a failed load clears isLoading
        // so a later call can retry.
        if (isLoading || rewardedAd != null) return
        isLoading = true
        RewardedAd.load(context, context.getString(R.string.id_admob_reward), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    isLoading = false
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    Log.d(TAG, loadAdError.toString())
                }
            })
    }

    fun showAd(activity: Activity, onAdClosed: () -> Unit) {
        // Reset first so a value from an earlier ad is never read for this one.
        rewardEarned = false
        val ad = rewardedAd
        if (ad == null) {
            // Nothing ready: load one for next time and let the user go on now.
            loadAd(activity)
            onAdClosed()
            return
        }
        // Taken before showing, so a second showAd while this ad is on screen finds none.
        rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAd(activity)
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // No reload here; the next showAd finds no ad and starts one.
                onAdClosed()
            }
        })
        // The caller goes on when the ad is closed, and reads rewardEarned to know if it was watched.
        ad.show(activity) { reward ->
            rewardEarned = true
            SwitchHandler(0).onUserEarnedReward(reward)
        }
    }

    companion object {
        const val TAG = "RewardedAdManager"

        /**
         * A loaded ad lives in the object that loaded it, so callers need this shared instance to
         * find it.
         */
        val instance = RewardedAdManager()
    }
}
