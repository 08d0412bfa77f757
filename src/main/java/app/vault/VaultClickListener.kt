/*
 * Routes a vault screen click by the action id given at construction. Id 0 shows an interstitial
 * with a trash result listener, id 1 toggles select-all, and any other id opens the picker with an
 * empty argument.
 */
package app.vault

import ads.nativead.InterstitialUtil
import android.view.View
import com.valledex.applock.ui.component.vault.VaultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VaultClickListener(
    val activity: VaultActivity,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionId){
            0-> InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, VaultTrashResultListener(activity, 2))
            1-> {
                // The checkbox has already toggled by the time onClick runs, so a checked box
                // means select everything.
                if(activity.binding.selectAllCheckbox.isChecked){
                    CoroutineScope(Dispatchers.Main).launch {
                        activity.viewModel.selectAllVaultFiles(activity)
                    }
                }else{
                    // Unchecking fills the grid with unselected copies of the files and empties
                    // the selection. Nothing happens if no list is loaded.
                    activity.viewModel.fileLockResult.value?.data?.let { files ->
                        ArrayList(files.map { it.copy(isSelect = false) })
                    }?.let { filesUnselected ->
                        activity.viewModel.selectedVaultFiles.clear()
                        activity.vaultsAdapter.applyFileListCopy(filesUnselected)
                    }
                }
            }
            else-> activity.showPicker("")
        }
    }
}
