/*
 * Shows a draggable bottom sheet with a transparent background that previews an intruder photo
 * taken from the activity-scoped HomeViewModel. onCreateView sizes the photo view to 70 percent of
 * the screen height and constrains it to all four parent edges. onViewCreated clears
 * have_hacker_key, loads the first file from getIntrudeFiles with Glide, and shows that file's
 * modification date and 12-hour time in the saved language's locale. The check button passes this
 * fragment and the value 8 to ActionClickListener3.
 */
package app.intruder.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import app.binding.FragmentHackerIntruderBinding
import app.language.Language
import app.ui.click.HomeViewModel
import app.click.ActionClickListener3
import app.util.AppPreferences
import com.bgstudio.applock.evnemex.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HackerIntruderSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Fallback language index used when no language choice is stored; it selects the first
         * Language constant.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentHackerIntruderBinding
    /**
     * Obtained through activityViewModels, so this is the same instance that other fragments of
     * the hosting activity receive.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogAllFileAccessTheme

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
        val dialog = dialog
        // The dialog already exists here because onCreateDialog runs first; for any dialog other
        // than a BottomSheetDialog, dragging is left unchanged.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.isDraggable = true
        }
        binding = FragmentHackerIntruderBinding.inflate(layoutInflater)
        // The photo takes 70% of the screen height and is constrained to the parent
        var margin = binding.ivHacker.width
        var layoutParams = ConstraintLayout.LayoutParams(
            margin,
            (resources.displayMetrics.heightPixels * 0.7).toInt()
        )
        // Pinning the start, end, top and bottom to the parent centres the view both horizontally
        // and vertically.
        layoutParams.startToStart = ConstraintSet.PARENT_ID
        layoutParams.endToEnd = ConstraintSet.PARENT_ID
        layoutParams.topToTop = ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        binding.ivHacker.layoutParams = layoutParams
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the bottom sheet container transparent
        val bottomSheet = view.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // Reset to false every time the sheet's view is created, before the intruder files are
        // read.
        AppPreferences.sharedPreferences.edit().putBoolean("have_hacker_key", false).apply()
        // If the list is empty, firstOrNull returns null and the image, date and time views keep
        // the values from their layout.
        val lastFile = viewModel.getIntrudeFiles(requireContext()).firstOrNull()
        lastFile?.let {
            // Glide loads the file from its absolute path asynchronously, tied to the activity's
            // lifecycle.
            Glide.with(requireActivity()).load(it.absolutePath).into(binding.ivHacker)
            val currentLanguageIndex =
                AppPreferences.sharedPreferences.getInt(
                    "current_language_key",
                    DEFAULT_INDEX
                )
            // Precondition: the stored index must lie within Language.values(), otherwise this
            // throws ArrayIndexOutOfBoundsException.
            val code = Language.values()[currentLanguageIndex].code
            // The date and the time both come from lastModified, the file's modification time in
            // epoch milliseconds.
            val dateRecent = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale(code)
            ).format(Date(it.lastModified()))
            binding.tvDatePreview.text = dateRecent
            val hourRecent = SimpleDateFormat(
                "hh.mm aa",
                Locale(code)
            ).format(Date(it.lastModified()))
            binding.tvTimePreview.text = hourRecent
        }
        // The button opens the intruder photos and closes the sheet.
        binding.tvCheck.setOnClickListener(ActionClickListener3(this, 8))
    }
}
