/*
 * Reloads the unlocked and locked lists on the IO dispatcher. actionSuccess is posted true before
 * the reads and false after them, so it works as a loading flag.
 */
package app.protect

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetAppCoroutine(private val viewModel: AppProtectViewModel) {
    fun load() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.actionSuccess.postValue(true)
            viewModel.unlockedApps.postValue(viewModel.repository.getUnlockedApps())
            viewModel.lockedApps.postValue(viewModel.repository.getLockedApps())
            viewModel.actionSuccess.postValue(false)
        }

    }
}
