/*
 * Shows a confirmation bottom sheet built from the unhide layout, opened fully expanded and not
 * draggable. Cancel dismisses it, and ok passes the fragment and the code 27 to
 * ActionClickListener3. The view model comes from the hosting activity, so this fragment gets the
 * same instance as the activity's other fragments.
 */
package app.dialog.fileinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.UnhideSheetBinding
import app.click.ActionClickListener3
import p6.LockViewModel
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmActionDialog : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    val viewModel: LockViewModel by activityViewModels()

    private lateinit var binding: UnhideSheetBinding

    override fun getTheme() = R.style.BottomSheetDialogAllFileAccessTheme


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UnhideSheetBinding.inflate(inflater, container)
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            isDraggable = false
        }
        binding.cancel.setOnClickListener {
            this.dismiss()
        }

        binding.ok.setOnClickListener(ActionClickListener3(this, 27))
    }


}
