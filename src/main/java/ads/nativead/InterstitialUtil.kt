/*
 * Loads and shows full-screen interstitial ads behind remote config switches and pacing rules.
 * initialize runs its body once per instance: it sets up the ad SDK, starts the first load,
 * creates the app-open manager, starts tracking and then reports to its callback. loadAd fills
 * interstitialAd asynchronously. showAd checks the time and click rules kept in lastShownTime,
 * lastAnyAdTime and clickCount before it shows that ad, while showAdImmediately shows it whenever
 * one is loaded. A path that shows nothing calls the listener at once; a shown ad stores its
 * listener in callback, where InterstitialAdCallback, given this instance, can reach it.
 */
package ads.nativead

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import app.base.BaseLockActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bgstudio.ads.AppOpenManager
import com.bgstudio.applock.evnemex.BuildConfig
import com.bgstudio.applock.evnemex.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialUtil {

    /**
     * Holds the ad loaded last; it is null while none has loaded and after a failed load.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    var appOpenManager: AppOpenManager? = null

    /**
     * Epoch milliseconds of the last show by this class; rules 1 and 3 compare it with
     * distance_time_show_same_ads seconds.
     */
    var lastShownTime: Long = 0
    /**
     * Time of the last ad of any kind; code here only reads it, against
     * distance_time_show_other_ads.
     */
    var lastAnyAdTime: Long = 0
    @JvmField var callback: OnAdClosedListener? = null
    @JvmField var isAdLoading: Boolean = false
    /**
     * Calls to showAd counted under rules 2 and 3; reset to zero when an ad shows.
     */
    var clickCount = 0
    @JvmField var shouldShowAds: Boolean = true
    /**
     * Makes initialize run its body at most once per instance, even across threads.
     */
    val initialized = AtomicBoolean(false)

    /**
     * Shared instance, created eagerly when the holder's companion class loads.
     */
    class InstanceHolder {
        companion object {
            @JvmField val INSTANCE: InterstitialUtil = InterstitialUtil()
        }
    }

    fun initialize(
        application: Application,
        hasInternetAccess: Boolean,
        shouldAllowImmediateAds: Boolean,
        onInitializationComplete: (Boolean) -> Unit
    ) {
        // A repeated call returns here without invoking onInitializationComplete, so only the
        // first caller hears back.
        if (!initialized.compareAndSet(false, true)) return
        // Offline calls skip every SDK step and only report shouldAllowImmediateAds.
        if (hasInternetAccess){
            MobileAds.initialize(application)
            val configuration =
                RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("A209475606B05E2BDF988495DD250BE6"))
                    .build()
            MobileAds.setRequestConfiguration(configuration)
            loadAd(application)
            appOpenManager = AppOpenManager(application)
            // The app-open manager is created either way but fetches an ad only when
            // is_show_open_ads is true.
            if (RemoteConfig.getInstance().getBoolean("is_show_open_ads")){
                appOpenManager?.fetchAd()
            }
            TrackingInit.InstanceHolder.INSTANCE.initialize(application)
            Adjust.trackEvent(AdjustEvent(application.getString(R.string.event_applovin)))
        }
        // Runs right after the SDK work above has been started, not after it finishes.
        onInitializationComplete(shouldAllowImmediateAds)
    }



    fun loadAd(context : Context) {
        // With interstitials switched off remotely nothing loads, and interstitialAd keeps its
        // value.
        if (!RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) return
        val adRequest = AdRequest.Builder().build()
        val adUnitId = context.getString(R.string.id_admob_full)
        InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                // No retry here; the next showAd or showAdImmediately call that finds no ad starts
                // a new load.
                interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                interstitialAd = ad
                // Paid events only raise a toast in debug builds; valueMicros is the amount in
                // millionths of the currency unit.
                ad.setOnPaidEventListener { adValue ->
                    if (BuildConfig.DEBUG) {
                        Toast.makeText(
                            context.applicationContext,
                            "Inter Paid Value: \n" +
                                    "currency code: ${adValue.currencyCode}\n" +
                                    "value is ${adValue.valueMicros}\n" + "Precision: ${adValue.precisionType}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        })
    }

    /**
     * A branch that shows nothing calls onAdClosedListener at once; when an ad shows, the listener
     * is kept in callback instead.
     */
    fun showAd(activity: Activity, onAdClosedListener: OnAdClosedListener) {
        // Stops ads once the stored click count reaches the stored limit; with neither value
        // written both read 1, and 1 >= 1 blocks the ad.
        if (activity.getSharedPreferences("count_ad_clicks", Context.MODE_PRIVATE).getLong("ad_clicks_limit_key", 1) >= activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getLong("limit_ad", 1)) {
            onAdClosedListener.onAdClosed()
            return
        }
        if (!RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
            onAdClosedListener.onAdClosed()
            return
        }

        // The content callback is attached before the rule checks, so it is replaced even when no
        // ad ends up shown.
        interstitialAd?.fullScreenContentCallback = InterstitialAdCallback(this, activity)
        if (interstitialAd != null) {
            // 1: limited by time, 2: limited by clicks, 3: limited by time and clicks
            when (RemoteConfig.getInstance().getLong("rule_show_inter")) {
                1L -> {
                    val currentTime = System.currentTimeMillis()
                    // Example: distance_time_show_same_ads = 30 gives 30000 ms, so a call 20 s
                    // after the last show takes the else branch and the listener fires at once.
                    if (currentTime - lastShownTime >= RemoteConfig.getInstance().getLong(
                            "distance_time_show_same_ads"
                        ) * 1000 && currentTime - lastAnyAdTime >= getOtherAdsDelayMillis()
                    ) {
                        Log.d(TAG, "InterstitialAd will show")
                        lastShownTime = currentTime
                        callback = onAdClosedListener
                        interstitialAd?.show(activity)
                    } else {
                        Log.d(TAG, "InterstitialAd limit time")
                        onAdClosedListener.onAdClosed()
                    }
                }

                2L -> {
                    val maxClickCount =
                        RemoteConfig.getInstance().getLong("time_click_action")
                    // The count rises before the check, so with time_click_action = 3 the third
                    // call shows the ad and resets it.
                    clickCount++
                    val currentTime = System.currentTimeMillis()
                    // If the other-ads gap blocks the show, clickCount is not reset, and the next
                    // call passes on clicks alone.
                    if (clickCount >= maxClickCount && currentTime - lastAnyAdTime >= getOtherAdsDelayMillis()) {
                        clickCount = 0
                        lastShownTime = currentTime
                        Log.d(TAG, "InterstitialAd will show")
                        callback = onAdClosedListener
                        interstitialAd?.show(activity)
                    } else {
                        Log.d(TAG, "InterstitialAd limit by click")
                        onAdClosedListener.onAdClosed()
                    }
                }

                3L -> {
                    val maxClickCount =
                        RemoteConfig.getInstance().getLong("time_click_action")
                    clickCount++
                    val currentTime = System.currentTimeMillis()
                    // All three limits must pass; as in rule 2, the count keeps rising while a
                    // time limit blocks.
                    if (currentTime - lastShownTime >= RemoteConfig.getInstance().getLong(
                            "distance_time_show_same_ads"
                        ) * 1000 && currentTime - lastAnyAdTime >= getOtherAdsDelayMillis() && clickCount >= maxClickCount
                    ) {
                        clickCount = 0
                        Log.d(TAG, "InterstitialAd will show")
                        lastShownTime = currentTime
                        callback = onAdClosedListener
                        interstitialAd?.show(activity)
                    } else {
                        Log.d(TAG, "InterstitialAd limit time and click")
                        onAdClosedListener.onAdClosed()
                    }
                }
                // Any other rule shows no ad; the caller still goes on.
                else -> onAdClosedListener.onAdClosed()
            }
        } else {
            Log.d(TAG, "InterstitialAd null")
            // Starts a reload for a later call; this call does not wait for it.
            loadAd(activity)
            onAdClosedListener.onAdClosed()
        }
    }
    /**
     * Skips the time and click rules but still obeys the stored click limit and the remote switch.
     */
    fun showAdImmediately(activity: BaseLockActivity, onAdClosedListener: OnAdClosedListener) {
        if (activity.getSharedPreferences("count_ad_clicks", Context.MODE_PRIVATE).getLong("ad_clicks_limit_key", 1) >= activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getLong("limit_ad", 1)) {
            onAdClosedListener.onAdClosed()
            return
        }

        if (!RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
            onAdClosedListener.onAdClosed()
            return
        }

        interstitialAd?.fullScreenContentCallback = InterstitialAdCallback(this, activity)

        if (interstitialAd != null) {
            val currentTime = System.currentTimeMillis()
            // Resetting clickCount and lastShownTime makes later showAd calls measure their pacing
            // from this show.
            clickCount = 0
            lastShownTime = currentTime
            callback = onAdClosedListener
            interstitialAd?.show(activity)
        } else {
            // With no ad, a reload starts and the user continues at once.
            loadAd(activity)
            onAdClosedListener.onAdClosed()
        }
    }

    fun interface OnAdClosedListener {
        fun onAdClosed()
    }

    companion object {
        @JvmField val TAG = InterstitialUtil::class.simpleName

        /**
         * Turns distance_time_show_other_ads from seconds into milliseconds; an unset key reads 0,
         * so the gap check passes whenever lastAnyAdTime is not in the future.
         */
        fun getOtherAdsDelayMillis(): Long {
            return RemoteConfig.getInstance()
                .getLong("distance_time_show_other_ads") * 1000
        }

        @JvmStatic fun isLauncherAdsEnabled(): Boolean {
            return RemoteConfig.getInstance().getBoolean("is_show_inter_ads_launcher")
        }
    }
}
