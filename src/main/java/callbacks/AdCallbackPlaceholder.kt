package callbacks

import ads.nativead.InterstitialUtil
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the merged callback AdCallback.kt, out of this branch's build.
 */
class AdCallback(val target: Any?, val type: Int) : InterstitialUtil.OnAdClosedListener,
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {
    // placeholder: owned by the dispatchers (later phase)
    override fun onAdClosed() {}

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onActivityResult(result: Any?) {}
}
