package s

import ads.nativead.InterstitialUtil
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the merged callback a0_2.kt, out of this branch's build.
 */
class a0_2(@JvmField val c: Any, @JvmField val b: Int) : InterstitialUtil.OnAdClosedListener,
    ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onAdClosed() {}

    override fun onActivityResult(result: Any?) {}

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}
