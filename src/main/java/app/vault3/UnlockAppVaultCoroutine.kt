/*
 * Restores the selected hidden files. On the IO dispatcher it renames each file from its vault
 * path back to its original path. For every rename that succeeds, it deletes the database record
 * and rescans both paths. Back on the calling context it publishes the restored items to
 * mutableFiles. If any rename failed, it also sets loading and shows a custom toast with a retry
 * message.
 */
package app.vault3

import android.content.Context
import app.base.application
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.valledex.applock.data.model.FileItem
import com.bgstudio.applock.evnemex.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileListViewModel.unlockAppVault() {
    // The IO block sets this shared flag, and the code after withContext reads it.
    val isFail = Ref.BooleanRef()
    val fileItems = mutableListOf<FileItem>()

    withContext(Dispatchers.IO) {
        // Move each hidden file back to its original location
        selectedItems.forEach {
            val oldFile = File(it.urlNew)
            val newFile = File(it.urlOld)
            // renameTo reports failure by returning false rather than throwing, so a failed item
            // is only flagged and left out of fileItems.
            val success = oldFile.renameTo(newFile)


            if (success) {
                fileItems.add(it)
                repository.deleteFileItem(it)
                MediaScannerConnection.scanFile(
                    application, arrayOf(it.urlOld, it.urlNew), null, null
                )
            } else {
                isFail.element = true
            }
        }
    }

    // The selection is cleared only when every rename succeeded. After a failure the files that
    // were restored are still published, so the screen closes and the vault reloads without them.
    if (!isFail.element) {
        filesResult.value?.data?.let { files ->
            fileItems.map { it.isSelect = true }
            mutableFiles.value = fileItems
        } ?: let {
            mutableFiles.value = mutableListOf()
        }

        selectedItems.clear()
    } else {
        if (fileItems.isNotEmpty()) mutableFiles.value = fileItems
        mutableLoading.value = true

        val message = application.getString(R.string.something_went_wrong_please_try_again)

        val inflater =
            application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with a null parent, so the root layout params from the XML are not
        // applied.
        val customToastView: View = inflater.inflate(R.layout.toast_notification_delete_fail, null)
        val customMessage = customToastView.findViewById<TextView>(R.id.tvHidden)
        customMessage.text = message

        val toast = Toast(application)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = customToastView
        toast.show()
    }
}
