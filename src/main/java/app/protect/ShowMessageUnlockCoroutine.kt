package app.protect

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.valledex.applock.data.model.AppProtect

import kotlinx.coroutines.launch

class ShowMessageUnlockCoroutine(private val viewModel: ProtectAppViewModel) {
    fun show() {
        viewModel.viewModelScope.launch {
            val currentItem = viewModel.currentItem
            val appProtect: AppProtect =
                currentItem.copy(isLock = !currentItem.isLock)
            viewModel.repository.updateApp(appProtect)
            val intent = Intent("update_service_database")
            viewModel.context.sendBroadcast(intent)
            // Only the unlocked list is refreshed here.
            viewModel.unlockedApps.k(viewModel.repository.getUnlockedApps())
        }

    }
}
