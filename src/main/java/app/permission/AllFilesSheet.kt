/*
 * Shows a bottom sheet that is held fully expanded and cannot be dragged, with a close button and
 * an action button. The host that attaches it must implement Callback, which is captured in
 * onAttach before any view exists. The sheet's theme comes from getTheme, and the dialog behaviour
 * is set when the view is created and again after.
 */
package app.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.SheetAllFilesBinding
import app.click.ActionClickListener3

class AllFilesSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetAllFilesBinding
    /**
     * Set only in onAttach, so reading it before the fragment is attached throws.
     */
    lateinit var callback: Callback

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAllFileAccessTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that does not implement Callback makes this cast throw when the sheet is
        // attached.
        callback = context as Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SheetAllFilesBinding.inflate(inflater, container)
        // BottomSheetDialogFragment builds its dialog before onCreateView, so the cast to
        // BottomSheetDialog holds here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = false
        with(binding) {
            btnClose.setOnClickListener { dismiss() }
            // Reports the tap to the host, which decides what to open, and closes the sheet.
            btnOpenAllFiles.setOnClickListener(ActionClickListener3(this@AllFilesSheet, 7))
        }
    }

    interface Callback {
        fun onAction()
    }
}
