/*
 * Forwards each ValueAnimator frame to the horizontal progress bar of the owning screen, and kind
 * decides which screen type the owner is treated as.
 */
package app.launch

import android.animation.ValueAnimator
import app.base.BaseLockActivity
import com.valledex.applock.ui.component.launch.LauncherActivity
import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity

class ProgressUpdateListener(
    private val owner: BaseLockActivity,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A kind of 0 expects a LauncherActivity and any other value expects a
        // LauncherNotifyActivity, so a mismatched owner throws ClassCastException. The animator
        // must produce Int values, as ValueAnimator.ofInt does.
        when(kind) {
            0 -> {
                owner as LauncherActivity
                owner.binding.progressHor.setProgress(animation.animatedValue as Int)
            }
            else -> {
                owner as LauncherNotifyActivity
                owner.binding.progressHor.setProgress(animation.animatedValue as Int)
            }
        }
    }
}
