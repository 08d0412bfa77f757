/*
 * Saves the given item, broadcasts "update_service_database", and then refreshes both lists.
 */
package app.protect

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.valledex.applock.data.model.AppProtect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateRoomCoroutine(
    private val viewModel: AppProtectViewModel,
    private val item: AppProtect
) {
    fun update() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.repository.updateApp(item)
            val intent = Intent("update_service_database")
            viewModel.context.sendBroadcast(intent)
            // This starts a separate coroutine, which launches only after the write above has
            // finished.
            UpdateResultSearchCoroutine(viewModel).update()
        }

    }
}
