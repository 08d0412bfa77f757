/*
 * Asks the user to confirm unlocking the app held as the current item of the activity-shared
 * SearchViewModel, showing its icon and a message with its name in bold. setCurrentItem must have
 * been called before the sheet is shown, since onViewCreated reads that item three times. The
 * cancel and OK buttons are handed to ActionClickListener3 with different int arguments.
 */
package app.search.update

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Typeface
import androidx.fragment.app.activityViewModels
import com.bgstudio.applock.evnemex.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ConfirmUnlockAppBottomSheetBinding
import app.click.ActionClickListener3

class ConfirmUnlockSheet: BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0

    }
    val viewModel: SearchViewModel by activityViewModels()
    private lateinit var binding: ConfirmUnlockAppBottomSheetBinding
    private var confirmText: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(-1)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmUnlockAppBottomSheetBinding.inflate(layoutInflater)
        // Only a BottomSheetDialog has a behavior to lock; dragging is turned off so the sheet
        // can't be swiped away.
        dialog?.let { dialog ->
            if (dialog is BottomSheetDialog) {
                val behavior = (dialog as BottomSheetDialog).behavior
                behavior.isDraggable = false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).apply {
            // Clears the sheet container's default background so only the inflated layout's own
            // background shows.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        Glide.with(requireActivity())
            .load(
                requireActivity().packageManager.getApplicationIcon(
                    viewModel.getCurrentItem().packageName
                )
            )
            .centerCrop()
            .into(binding.ivIconConfirm)
        confirmText = getString(
            R.string.message_confirm_unlock, viewModel.getCurrentItem().name
        )

        try {
            val string = SpannableString(confirmText)
            val name = viewModel.getCurrentItem().name
            // The span starts one character before the name. Example: for the text "Unlock Notes?"
            // and the name "Notes", indexOf is 7, so characters 6 to 12 are bold. If the name is
            // absent (indexOf -1) or starts the text, the start is negative, setSpan throws, and
            // the unstyled text is used.
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                confirmText.indexOf(name) - 1,
                confirmText.indexOf(name) + name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvMessageConfirm.text = string
        } catch (e: IndexOutOfBoundsException) {
            binding.tvMessageConfirm.text = confirmText
        }

        binding.tvCancel.setOnClickListener(ActionClickListener3(this, 16))
        binding.tvOk.setOnClickListener(ActionClickListener3(this, 14))
    }
}
