/*
 * Waits for the first layout in which the numberOne key has a nonzero size. If that key is wider
 * than tall, it sets the keypad's top margin to 10dp and its bottom margin to 0, and then stops
 * listening.
 */
package app.lock.ui

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PinCircleBinding

class LandscapeMarginListener(
    private val binding: PinCircleBinding,
    private val fragment: ConfirmPinFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = binding.layoutNumKey.numberOne.width
        val height = binding.layoutNumKey.numberOne.height

        // Before measurement the size is 0, so the listener stays registered for a later pass.
        if (width == 0 || height == 0) return

        // When height is at least width, nothing is removed, and the check runs again on every
        // layout pass.
        if (width > height) {
            // Removed before layoutParams are set, because setting them requests another layout
            // that would call this again.
            binding.layoutNumKey.numberOne.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Throws a ClassCastException if the keypad root is not inside a ConstraintLayout.
            val layoutParams = binding.layoutNumKey.root.layoutParams as ConstraintLayout.LayoutParams

            val dp: Float = fragment.resources.displayMetrics.density
            // Density 2.75 gives 27.5, which truncates to 27 px.
            layoutParams.topMargin = (10 * dp).toInt()
            layoutParams.bottomMargin = 0

            binding.layoutNumKey.root.layoutParams = layoutParams
        }
    }
}
