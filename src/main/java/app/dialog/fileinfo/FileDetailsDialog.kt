/*
 * Shows the properties of the item held in selectedFile of the activity-shared view model: its
 * name, path, formatted size and last-modified time. The value is read only once, when the view is
 * created, so later changes to selectedFile do not refresh the sheet. The sheet opens expanded and
 * cannot be dragged, and its single button only dismisses it.
 */
package app.dialog.fileinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.util.FileSizeUtils
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.binding.PropertySheetBinding
import p6.LockViewModel

class FileDetailsDialog : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val viewModel: LockViewModel by activityViewModels()

    private lateinit var binding: PropertySheetBinding

    override fun getTheme() = R.style.BottomSheetDialogAllFileAccessTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PropertySheetBinding.inflate(inflater, container)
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

        // If no file is selected, every safe call below yields null and each field shows empty
        // text.
        val selectedFile = viewModel.selectedFile.value

        binding.nameContent.text = selectedFile?.name
        binding.pathContent.text = selectedFile?.urlNew
        binding.sizeContent.text = selectedFile?.size?.let { FileSizeUtils.formatFileSize(it) }
        binding.lastModifiedContent.text =
            selectedFile?.date?.let {
                // The pattern gives day-first, 24-hour text in the device's default locale and
                // time zone. For example, a stored 86400 becomes Date(86400000), which is one day
                // after the epoch and prints as 02/01/1970 00:00:00 in UTC.
                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss",
                    Locale.getDefault())

                // the stored date is in epoch seconds
                sdf.format(Date(it.toLong() * 1000))
            }

        binding.grant.setOnClickListener {
            this.dismiss()
        }
    }


}
