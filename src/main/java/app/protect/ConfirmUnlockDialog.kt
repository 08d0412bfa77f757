/*
 * Shows a bottom sheet that asks the user to confirm unlocking the current item of the
 * activity-scoped AppProtectViewModel. It displays that app's icon and a message with the app name
 * in bold. On OK it calls viewModel.updateRoom() and then ActionClickListener3 with 12. Both
 * buttons go through ActionMethod, so the sheet closes only after the button's action has run. The
 * host activity must set the current item before showing the sheet.
 */
package app.protect

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.binding.ConfirmUnlockAppBottomSheetBinding
import app.click.ActionClickListener3

import com.bgstudio.applock.evnemex.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmUnlockDialog : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: ConfirmUnlockAppBottomSheetBinding
    /**
     * Scoped to the host activity, so the item shown here is whatever the activity's screens last
     * selected.
     */
    val viewModel: AppProtectViewModel by activityViewModels()
    private var message: String = String()


    override fun getTheme() = R.style.BottomSheetDialogRequiredFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(-1)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent. Dragging is then turned
        // off, so the sheet cannot be swiped down to close.
        binding = ConfirmUnlockAppBottomSheetBinding.inflate(layoutInflater)
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as View).apply {
            // The parent is the sheet's container. Clearing its tint and colour leaves only this
            // layout's background visible.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        // getApplicationIcon throws NameNotFoundException if the package is no longer installed.
        val iconApp = Glide.with(requireActivity())
            .load(requireActivity().packageManager
                .getApplicationIcon(viewModel.getCurrentItem().packageName))
            .centerCrop()
        iconApp.into(binding.ivIconConfirm)


        message = getString(R.string.message_confirm_unlock,
            viewModel.getCurrentItem().name)
        val span = SpannableString(message)
        // Bold the app name where the placeholder sits in the message template
        val index = getString(R.string.message_confirm_unlock).indexOf("%")
        // The span starts one character before the placeholder. For the template "Unlock %1$s?"
        // and the name "Maps", index is 7, so the span runs from 6 to 11 and bolds " Maps".
        span.setSpan(StyleSpan(android.graphics.Typeface.BOLD),
            if (index - 1 >= 0) index - 1 else index,
            index + viewModel.getCurrentItem().name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvMessageConfirm.text = span

        binding.apply {
            // Cancel only dismisses.
            tvCancel.setOnClickListener { ActionMethod().clickView() }
            tvOk.setOnClickListener {
                // The database update and the listener run before dismiss, while the fragment is
                // still attached.
                ActionMethod().clickView {
                    viewModel.updateRoom()
                    // Drops the app from the locked tab and reports it unlocked
                    ActionClickListener3(this@ConfirmUnlockDialog, 12).onClick(it)
                }

            }
        }
    }
    /** A button of the sheet: runs its action, then closes the sheet. */
    inner class ActionMethod {
        /**
         * The action runs first and dismiss follows. The default action is empty.
         */
        fun clickView(action: () -> Unit = {}) {
            action()
            dismiss()
        }
    }

    companion object{
        private val  INITIAL_VALUE =  0
    }
}
