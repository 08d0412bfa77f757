/*
 * Deletes each selected file from storage. On success it removes the record and rescans the path
 * so the media index drops it; on failure it shows a toast. Finally it signals completion through
 * mutableDone.
 */
package app.vault3

import android.media.MediaScannerConnection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeleteListFileCoroutine(
    private val viewModel: FileListViewModel
) {
    suspend operator fun invoke() {

        for (file in viewModel.selectedItems) {
            val fileInStore = File(file.urlNew)
            val delete = fileInStore.delete()
            if (delete) {
                viewModel.repository.deleteItem(file)
                val localMediaList = arrayOf(file.urlNew)
                MediaScannerConnection.scanFile(
                    viewModel.getApplication(),
                    localMediaList, null, null
                )
            } else {
                // A new main-thread scope is used since invoke may run off the main thread; the
                // loop does not wait for the toast.
                CoroutineScope(Dispatchers.Main).launch {
                    DeleteFailToastCoroutine(viewModel)()
                }
            }
        }
        // postValue works from any thread; true is posted even when some deletions failed.
        viewModel.mutableDone.postValue(true)
    }
}
