/*
 * Does the same landscape margin adjustment for PinLockFragment's keypad. The host fragment is
 * used only for its display density.
 */
package app.lock.ui

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PinCircleBinding

class LandscapeMarginUpdater(
    private val binding: PinCircleBinding,
    private val host: PinLockFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val width = binding.layoutNumKey.numberOne.width
        val height = binding.layoutNumKey.numberOne.height
        // A zero size means numberOne is not measured yet, so the listener waits for the next
        // pass.
        if (width == 0 || height == 0) return
        if (width > height) {
            // Removing the listener first keeps the layoutParams change from triggering this
            // callback again.
            binding.layoutNumKey.numberOne.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lp = binding.layoutNumKey.root.layoutParams as ConstraintLayout.LayoutParams
            val dp = host.resources.displayMetrics.density
            // Density 1.5 gives a top margin of 15 px.
            lp.topMargin = (10 * dp).toInt()
            lp.bottomMargin = 0
            binding.layoutNumKey.root.layoutParams = lp
        }
    }
}
