/*
 * Sizes the status spacer from the vault root's first measured height, then hands control to the
 * activity's view setup.
 */
package app.vault

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.valledex.applock.ui.component.vault.VaultActivity
import app.binding.ActivityVaultBinding as VaultBinding

class ToolbarLayoutListener(
    val binding: VaultBinding,
    val activity: VaultActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Runs once, as soon as the root has been measured
        if (binding.root.height > 0) {
            // The listener is removed before the resize below, so the layout pass that resize
            // causes cannot run this work again.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val params = binding.statusSpacer.layoutParams as ConstraintLayout.LayoutParams
            params.height = binding.root.height
            // A root height of 800 gives the spacer a height of 800 and a top margin of 400.
            params.topMargin = binding.root.height / 2
            binding.statusSpacer.layoutParams = params

            activity.setupViews()
        }
    }
}
