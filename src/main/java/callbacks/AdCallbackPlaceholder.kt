package callbacks

import ads.nativead.InterstitialUtil

/**
 * Stand-in for the merged callback AdCallback.kt, out of this branch's build.
 */
class AdCallback(val target: Any?, val type: Int) : InterstitialUtil.OnAdClosedListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onAdClosed() {}
}
