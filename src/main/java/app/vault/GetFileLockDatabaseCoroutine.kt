/*
 * Loads the locked files from the repository and posts them as a success.
 */
package app.vault

import app.data.DataResource

suspend fun VaultViewModel.getFileLockDatabase() {
    fileLockResult.postValue(DataResource.Success(repository.getFileLockDatabase()))
}
