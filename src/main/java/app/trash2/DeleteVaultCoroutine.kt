/*
 * Deletes the file of the viewed item from storage, then removes its record, asks the media
 * scanner to refresh that path and sets removedItem to the item. If the file cannot be deleted, a
 * custom toast is shown and nothing else changes.
 */
package app.trash2

import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import com.bgstudio.applock.evnemex.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteVaultCoroutine(private val viewModel: ZoomViewModel) {

    suspend fun deleteVault() {
        // A null item or null urlNew becomes the path "null", whose deletion normally fails and
        // leads to the toast branch.
        val file1 = File(viewModel.fileItem.value?.urlNew.toString())
        if (!file1.delete()) {
            // Deleting the file failed: show the failure toast on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                val application = viewModel.getApplication<Application>()
                val toast = Toast(application)
                val inflater =
                    application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.toast_notification_delete_fail, null)
                view.findViewById<TextView>(R.id.tvHidden).text =
                    application.getString(R.string.something_went_wrong_please_try_again)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = view
                toast.show()
            }
            return
        }

        // The record is removed only after the file itself is gone, so a failed deletion leaves
        // the item listed.
        viewModel.fileItem.value?.let { viewModel.repository.delete(it) }

        MediaScannerConnection.scanFile(
            viewModel.getApplication<Application>(),
            arrayOf(viewModel.fileItem.value?.urlNew),
            null,
            null
        )

        // Runs last, so removedItem changes only after the deletion, record removal and scan
        // request.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.removedItem.value = viewModel.fileItem.value
        }
    }
}
