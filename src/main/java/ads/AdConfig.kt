package ads

import ads.nativead.NativeAdHelper

/**
 * Ad-driven screen choices as the merged listeners read them; the values live in NativeAdHelper.
 */
object AdConfig {
    /** Remote "home_screen_type": 1 picks HomeActivity, 2 HomeActivity2, any other HomeActivity3. */
    fun homeScreenType(): Long = NativeAdHelper.homeScreenType
}
