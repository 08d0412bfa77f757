/*
 * Shows a fixed bottom sheet with a native ad that closes when the user taps its tap-again text.
 * Back key presses go to FinishOnBackKeyListener instead of cancelling the sheet. onCreateView
 * locks the sheet expanded and undraggable and sets up both of these exits. onViewCreated then
 * loads the "dialog_exit" ad into the binding's ad container.
 */
package app.permission3

import ads.nativead.NativeAdHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TapAgainExitBinding
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TapAgainExitDialog : BottomSheetDialogFragment() {

    private val binding by lazy {
        TapAgainExitBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        // Unlike PermissionDialog, this does not turn off cancel on outside touch, so the dialog
        // keeps its default.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Back key presses are handled by FinishOnBackKeyListener rather than the default cancel
        // behaviour.
        dialog.setOnKeyListener(FinishOnBackKeyListener(this))

        binding.tvTapAgainToExit.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped while the fragment has no host activity.
        activity?.let {
            NativeAdHelper.Holder.INSTANCE.loadNativeAd(
                it,
                binding.nativeAds.root,
                "dialog_exit",
            )
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
