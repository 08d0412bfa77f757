/*
 * Marks the current item as trashed by id in the data store, then posts the current item to live
 * data on the main dispatcher.
 */
package p6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VaultMoveToTrashAction(private val viewModel: LockViewModel) {

    suspend fun moveToTrash() {
        viewModel.currentItem.value?.let { viewModel.repository.protectDao.moveToTrash(it.id) }
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.liveData.postValue(viewModel.currentItem.value)
        }
    }
}
