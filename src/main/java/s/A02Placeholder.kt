package s

import ads.nativead.InterstitialUtil

/**
 * Stand-in for the merged callback a0_2.kt, out of this branch's build.
 */
class a0_2(@JvmField val c: Any, @JvmField val b: Int) : InterstitialUtil.OnAdClosedListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onAdClosed() {}
}
