/*
 * Flips an app's lock flag through the host's lockViewModel, then publishes that app's name and
 * package as a pair.
 */
package applock.toggle

import applock.listener.ToggleListener
import com.valledex.applock.data.model.AppProtect

class LockToggleListener(private val viewModel: ToggleHost) : ToggleListener {
    override fun toggleLock(item: AppProtect) {
        viewModel.lockViewModel.updateApplock(item, !item.isLock)
        viewModel.lockViewModel.toggledApp.setValue(item.name to item.packageName)
    }
}
