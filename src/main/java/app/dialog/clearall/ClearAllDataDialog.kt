/*
 * Shows a bottom sheet that asks the user to confirm clearing all data. The sheet opens fully
 * expanded and cannot be dragged. Its title, message and button label come from string resources.
 * Cancel only dismisses the sheet, and the clear button passes the fragment and the code 10 to
 * ActionClickListener3, which handles the press.
 */
package app.dialog.clearall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ClearAllDataBinding
import app.click.ActionClickListener3
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ClearAllDataDialog : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var binding: ClearAllDataBinding

    override fun getTheme() = R.style.BottomSheetDialogAllFileAccessTheme


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClearAllDataBinding.inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        binding.apply {
            message.text = getString(R.string.message_clear_data)
            title.text = getString(R.string.clear_all_data)
            clear.text = getString(R.string.clear)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            isDraggable = false
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.clear.setOnClickListener(ActionClickListener3(this, 10))
    }


}
