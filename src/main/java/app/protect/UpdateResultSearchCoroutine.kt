package app.protect

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class UpdateResultSearchCoroutine(private val viewModel: ProtectAppViewModel) {
    fun update() {
        viewModel.viewModelScope.launch {
            // Reloads both lists from the repository without touching the actionSuccess flag.
            viewModel.unlockedApps.k(viewModel.repository.getUnlockedApps())
            viewModel.lockedApps.k(viewModel.repository.getLockedApps())
        }

    }
}
