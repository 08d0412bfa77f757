/*
 * Moves every selected item to trash by id, then posts completion through mutableDone.
 */
package app.vault3

suspend fun FileListViewModel.vaultMoveToTrashListFile() {
    for (item in selectedItems) {
        repository.protectDao.moveToTrash(item.id)
    }
    mutableDone.postValue(true)
}
