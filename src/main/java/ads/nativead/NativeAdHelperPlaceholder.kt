package ads.nativead

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class NativeAdHelper {
    // placeholder: owned by ads (ads/nativead/NativeAdHelper.kt replaces it)
    companion object {
        const val NONE = 0

        @JvmStatic
        val caseLanguageScreenView: Long
            get() = FirebaseRemoteConfig.getInstance().getLong("case_language_screen_view")
    }
}
