/*
 * Holds the vault screen's state: the loaded locked files, the current selection, and the LiveData
 * fields the screen observes for updates, counts and unlock results. Each ...LiveData property is
 * the same object as the field before it, not a separate stream. Select-all, unselect and unlock
 * all read fileLockResult and change selectedVaultFiles, so select-all and unselect do nothing
 * until a list is loaded.
 */
package app.vault

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.DataResource
import com.valledex.applock.data.model.FileItem
import com.valledex.applock.ui.component.vault.VaultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VaultViewModel(application: Application) : BaseViewModel(application) {
    val fileLockResult: MutableLiveData<DataResource<List<FileItem>>> = MutableLiveData()
    val selectedFilesResult: MutableLiveData<DataResource<List<FileItem>>> = MutableLiveData()
    val selectedFileUpdate: MutableLiveData<FileItem> = MutableLiveData()
    val selectedFileUpdateLiveData: MutableLiveData<FileItem> = selectedFileUpdate
    val fileUpdate: MutableLiveData<FileItem> = MutableLiveData()
    val fileUpdateLiveData: MutableLiveData<FileItem> = fileUpdate
    val filesUpdate: MutableLiveData<List<FileItem>> = MutableLiveData()
    val filesUpdateLiveData: MutableLiveData<List<FileItem>> = filesUpdate
    val unlockFlag: MutableLiveData<Boolean> = MutableLiveData()
    val unlockFlagLiveData: MutableLiveData<Boolean> = unlockFlag
    val unlockDone: MutableLiveData<Boolean> = MutableLiveData()
    val unlockDoneLiveData: MutableLiveData<Boolean> = unlockDone
    val countUpdate: MutableLiveData<Int> = MutableLiveData()
    val countUpdateLiveData: MutableLiveData<Int> = countUpdate
    val allSelectedUpdate: MutableLiveData<Boolean> = MutableLiveData()
    val allSelectedUpdateLiveData: MutableLiveData<Boolean> = allSelectedUpdate
    /**
     * This is a plain list, not LiveData, and select-all, unselect and unlock change it directly.
     */
    val selectedVaultFiles = arrayListOf<FileItem>()

    // Reloads the locked files and marks the ones already in the selection
    fun updateFilesLockSelected() {
        // The selection is copied before launching, so the matching below uses the selection as it
        // was at call time.
        val selectedSnapshot = ArrayList(selectedVaultFiles)
        CoroutineScope(Dispatchers.IO).launch {
            val listFileLockDeferred = async {
                repository.getFileLockDatabase()
            }

            // This overwrites the loaded list only if a result already exists. The deferred
            // returns the same list on every await.
            fileLockResult.value?.data = listFileLockDeferred.await()
            val getList = ArrayList(listFileLockDeferred.await())
            // Files are matched by id: loaded ids 1, 2 and 3 checked against a selection holding
            // id 2 mark only item 2.
            getList.forEach { fileItem1 ->
                selectedSnapshot.forEach { fileItem2 ->
                    if (fileItem1.id == fileItem2.id) {
                        fileItem1.isSelect = true
                    }
                }
            }
            selectedFilesResult.postValue(DataResource.Success(getList))
            val listFileLock = listFileLockDeferred.await().size
            // This compares with the live selection, not the snapshot. For example, 5 files with 3
            // selected posts false, and nothing is posted when the sizes are equal.
            if (listFileLock > selectedVaultFiles.size) {
                allSelectedUpdate.postValue(false)
            }
        }
    }

    /** Marks every shown file selected: the grid gets selected copies, which become the selection. */
    fun selectAllVaultFiles(activity: VaultActivity) {
        // Returns early when no list has been loaded.
        val filesSelected = fileLockResult.value?.data?.map { it.copy(isSelect = true) } ?: return
        selectedVaultFiles.clear()
        selectedVaultFiles.addAll(filesSelected)
        // The adapter and the selection hold the same copied items, each in its own list.
        activity.vaultsAdapter.applyFileListCopy(ArrayList(filesSelected))
        countUpdate.value = selectedVaultFiles.size
    }



}
