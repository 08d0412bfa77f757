/*
 * Shows a bottom sheet with two actions on the selected item, kept expanded and not draggable.
 * Move to trash passes the fragment and the code 26 to ActionClickListener3. Delete builds a
 * DeleteVaultAction over the LockViewModel shared with the activity and runs it off the main
 * thread.
 */
package app.dialog.fileinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.FragmentBottomSheetDeleteConfirmBinding
import app.click.ActionClickListener3
import p6.DeleteVaultAction
import p6.LockViewModel
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileActionsDialog : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    val viewModel: LockViewModel by activityViewModels()

    private lateinit var binding: FragmentBottomSheetDeleteConfirmBinding

    override fun getTheme() = R.style.BottomSheetDialogAllFileAccessTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetDeleteConfirmBinding.inflate(inflater, container)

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

        binding.tvMoveToTrash.setOnClickListener(ActionClickListener3(this, 26))
        // The delete work starts on an IO coroutine in its own scope, which is not tied to this
        // fragment. dismiss runs at once without waiting for it, so the sheet can close while
        // deletion is still running, and the work is not cancelled when the fragment goes away.
        binding.tvDelete.setOnClickListener {
            val deleteVault = DeleteVaultAction(viewModel)
            CoroutineScope(Dispatchers.IO).launch { deleteVault.deleteVault() }
            dismiss()
        }
    }


}
