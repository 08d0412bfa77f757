package app.protect

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class GetAppCoroutine(private val viewModel: ProtectAppViewModel) {
    fun load() {
        viewModel.viewModelScope.launch {
            // The flag stays true until both lists have been posted, and unlocked apps are posted
            // before locked ones.
            viewModel.actionSuccess.k(true)
            viewModel.unlockedApps.k(viewModel.repository.getUnlockedApps())
            viewModel.lockedApps.k(viewModel.repository.getLockedApps())
            viewModel.actionSuccess.k(false)
        }

    }
}
