package app.vault3

suspend fun VaultUnHideViewModel.vaultMoveToTrashListFile() {
    for (item in selectedItems) {
        repository.protectDao.restoreFromTrash(item.id)
    }
    // postValue can be called from any thread.
    mutableDone.postValue(true)
}
