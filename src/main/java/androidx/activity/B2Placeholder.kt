package androidx.activity

/**
 * Stand-in for the merged runnable b_2.java, out of this branch's build.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : Runnable {
    // placeholder: owned by the dispatchers (later phase)
    override fun run() {}
}
