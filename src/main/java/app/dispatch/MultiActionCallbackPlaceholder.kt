package app.dispatch

import ads.nativead.InterstitialUtil

/**
 * Stand-in for the merged callback MultiActionCallback.java, out of this branch's build.
 */
class MultiActionCallback(val kind: Int, val target: Any, val payload: Any) : InterstitialUtil.OnAdClosedListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onAdClosed() {}
}
