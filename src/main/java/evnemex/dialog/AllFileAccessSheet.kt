/*
 * Shows a confirmation bottom sheet that is locked open: dragging is off and the sheet is forced
 * to expanded when its view is built. Its two rows start separate actions. One row is handed
 * straight to ActionClickListener3. The other runs only through an interstitial shown by
 * InterstitialUtil with an AdCallback.
 */
package evnemex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.FragmentBottomSheetDeleteConfirmBinding
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.vault3.FileListViewModel as EvneMexViewModel
import ads.nativead.InterstitialUtil
import app.click.ActionClickListener3
import callbacks.AdCallback

/**
 * A bottom sheet that cannot be dragged and opens fully expanded. After the interstitial, move to
 * trash sends the selected files to the trash and delete removes them for good.
 */
class AllFileAccessSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the hosting activity, so this sheet and that activity hold the same instance.
     */
    val viewModel: EvneMexViewModel by activityViewModels()

    lateinit var binding: FragmentBottomSheetDeleteConfirmBinding

    companion object{
        const val requestCode=0
    }

    /**
     * Supplies the style for the dialog that the base class builds; PermissionInfoSheet returns
     * the same style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAllFileAccessTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentBottomSheetDeleteConfirmBinding.inflate(inflater, container)
        // DialogFragment creates its dialog before the view, so the dialog already exists here and
        // the cast reaches the sheet's behavior.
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
        // Dragging is turned off again once the view exists; the expanded state is set only in
        // onCreateView.
        behavior.isDraggable = false
        binding.tvMoveToTrash.setOnClickListener(ActionClickListener3(this, 24))
        binding.tvDelete.setOnClickListener { InterstitialUtil.InstanceHolder.INSTANCE.showAd(requireActivity(), AdCallback(this, 23)) }
    }
}
