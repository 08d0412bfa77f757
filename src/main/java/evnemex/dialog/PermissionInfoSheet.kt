/*
 * Shows an undraggable, fully expanded sheet with two buttons. Cancel closes it at once. Ok closes
 * it and then posts Event.RequestUnHide to the activity-scoped view model, where the host can
 * observe it.
 */
package evnemex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.UnhideSheetBinding
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.vault3.FileListViewModel as EvneMexViewModel

class PermissionInfoSheet : BottomSheetDialogFragment() {

    /**
     * Activity scope lets the posted event outlive this sheet after it is dismissed.
     */
    val viewModel: EvneMexViewModel by activityViewModels()

    lateinit var binding: UnhideSheetBinding

    companion object{
        const val requestCode=0
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAllFileAccessTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=UnhideSheetBinding.inflate(inflater, container)
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.isDraggable = false
        // dismissNow removes the sheet synchronously instead of queuing the transaction.
        binding.cancel.setOnClickListener{dismissNow()}
        // dismissAllowingStateLoss does not throw if the activity state is already saved; the
        // event is set afterwards on the main thread, so observers receive it as the new value.
        binding.ok.setOnClickListener{dismissAllowingStateLoss()
            viewModel.events.value=Event.RequestUnHide}
    }
}
