/*
 * Restores the viewed item from trash through the DAO, then sets removedItem to it on the main
 * dispatcher, or to null when there is no item.
 */
package app.trash2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecoverTrashCoroutine(private val viewModel: ZoomViewModel) {

    suspend fun recoverTrash() {
        viewModel.fileItem.value?.let { fileItem ->
            viewModel.repository.protectDao.restoreFromTrash(fileItem.id)
        }
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.removedItem.value = viewModel.fileItem.value
        }
    }
}
