package app.ui.click

import android.view.View

/**
 * Stand-in for the merged click dispatcher ResetClickListener.kt, out of this branch's build.
 */
class ResetClickListener(val action: Int, val payload: Any?, val owner: Any?) : View.OnClickListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onClick(view: View?) {}
}
