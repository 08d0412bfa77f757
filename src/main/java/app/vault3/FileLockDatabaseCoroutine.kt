/*
 * Loads the file-lock items from the DAO, optionally preselects one, and posts the whole list as a
 * success result.
 */
package app.vault3

import androidx.lifecycle.t_2
import app.data.dao.ProtectDao
import app.data.DataResource

internal class FileLockDatabaseCoroutine(
    private val viewModel: FileListViewModel,
    private val fileIndex: Int
) {
    suspend operator fun invoke() {
        val liveData = viewModel.filesResult

        val fileLockList =
            ((viewModel.repository.fileLockRegular as t_2).b as ProtectDao).getFileItems()
        // -1 means no preselection; any other index out of range throws.
        if (fileIndex != -1) {
            fileLockList[fileIndex].isSelect = true
            viewModel.selectedItems.add(fileLockList[fileIndex])
        }
        liveData.postValue(DataResource.Success(fileLockList))
    }
}
