/*
 * Nests AdCloseListener as a fun interface, so a lambda can serve as InterstitialUtil's close
 * listener.
 */
package ads

import ads.nativead.InterstitialUtil

/**
 * The ad layer as the merged listeners name it; its close listener is the interstitial's, so such a
 * listener can be handed to InterstitialUtil.showAd.
 */
class AdManager {
    fun interface AdCloseListener : InterstitialUtil.OnAdClosedListener
}
