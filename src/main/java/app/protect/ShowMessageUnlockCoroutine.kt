/*
 * Flips the current item's lock state, saves it, broadcasts "update_service_database", and reposts
 * only the unlocked list, all on the IO dispatcher.
 */
package app.protect

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.valledex.applock.data.model.AppProtect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowMessageUnlockCoroutine(private val viewModel: AppProtectViewModel) {
    fun show() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val currentItem = viewModel.currentItem
            // copy leaves viewModel.currentItem unchanged, so it still holds the old isLock value
            // afterwards.
            val appProtect: AppProtect =
                currentItem.copy(isLock = !currentItem.isLock)
            viewModel.repository.updateApp(appProtect)
            val intent = Intent("update_service_database")
            viewModel.context.sendBroadcast(intent)
            viewModel.unlockedApps.postValue(viewModel.repository.getUnlockedApps())
        }

    }
}
