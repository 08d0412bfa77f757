/*
 * Restores the selected vault files to their former paths off the main thread. It then publishes
 * the restored items, and if any rename failed, it raises the unlock flag and shows a custom
 * toast. The IO helper fills a list of restored items and a shared error flag, and the caller
 * reads both after the context switch returns.
 */
package app.vault

import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.valledex.applock.data.model.FileItem
import com.bgstudio.applock.evnemex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun VaultViewModel.unlockAppVault() {
    // This flag is shared with the IO loop, which only ever sets it to true.
    val isError = Ref.BooleanRef()
    val newFilesUnlocked = ArrayList<FileItem>()
    withContext(Dispatchers.IO) {
        unlockAppVaultFiles(newFilesUnlocked, isError)
    }
    // One failed rename sends the batch down the error path; files that were restored are still
    // published, and the selection keeps only the files that were not restored, for a retry.
    if (!isError.element || newFilesUnlocked.isNotEmpty()) {
        val fileLock = fileLockResult.value?.data
        // With no loaded list, a batch where some files failed publishes nothing, while a batch
        // with no failures publishes an empty list.
        if (fileLock != null) {
            newFilesUnlocked.forEach { fileItem ->
                fileItem.isSelect = true
            }
            filesUpdate.value = newFilesUnlocked
        } else if (!isError.element) {
            filesUpdate.value = arrayListOf()
        }
        selectedVaultFiles.removeAll(newFilesUnlocked)
    }
    if (isError.element) {
        unlockFlag.value = true
        val content =
            getApplication<Application>().getString(R.string.something_went_wrong_please_try_again)
        val inflater =
            getApplication<Application>().getSystemService( Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.toast_notification_delete_fail, null)
        val text: TextView = view.findViewById(R.id.tvHidden)
        text.text = content
        val toast = Toast(getApplication<Application>())
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }
}

private suspend fun VaultViewModel.unlockAppVaultFiles(
    newFilesUnlocked: MutableList<FileItem>, isError: Ref.BooleanRef
) {
    for (fileItem in selectedVaultFiles) {
        // The rename moves each file back from urlNew to urlOld. A false result marks the batch as
        // failed but does not stop the loop.
        val isUnlockSuccess = File(fileItem.urlNew).renameTo(File(fileItem.urlOld))
        if (isUnlockSuccess) {
            newFilesUnlocked.add(fileItem)
            // The database row is deleted only after the file is back at its old path.
            repository.deleteFileItem(fileItem)
            // Both paths are scanned so the media index picks up the file at its old location and
            // drops the vault path.
            MediaScannerConnection.scanFile(
                getApplication(), arrayOf(
                    fileItem.urlOld, fileItem.urlNew
                ), null, null
            )
        } else {
            isError.element = true
        }
    }
}
