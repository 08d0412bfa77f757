/*
 * Re-reads both app lists on the IO dispatcher and posts each to its LiveData. Unlike
 * GetAppCoroutine, it raises no loading flag.
 */
package app.protect

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateResultSearchCoroutine(private val viewModel: AppProtectViewModel) {
    fun update() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.unlockedApps.postValue(viewModel.repository.getUnlockedApps())
            viewModel.lockedApps.postValue(viewModel.repository.getLockedApps())
        }

    }
}
