package ads.nativead

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Stand-in for NativeAdHelper.kt (ads), out of this branch's build: only the home screen choice
 * that the lock screen reads.
 */
class NativeAdHelper {
    // placeholder: owned by ads (ads/nativead/NativeAdHelper.kt replaces it)
    companion object {
        val homeScreenType: Long
            get() = FirebaseRemoteConfig.getInstance().getLong("home_screen_type")
    }
}
