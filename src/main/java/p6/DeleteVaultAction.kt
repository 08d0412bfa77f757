/*
 * Deletes the current item's file, then removes its record, rescans the path so the media index
 * drops it, and posts the item to the view model's live data. If the delete fails, it shows a
 * custom failure toast instead.
 */
package p6

import android.app.Activity
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.application
import com.bgstudio.applock.evnemex.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteVaultAction(private val viewModel: LockViewModel) {

    suspend fun deleteVault() {
        // The record is removed only when the file is actually gone, so the stored list never
        // drops an entry whose file still exists.
        if (File(viewModel.currentItem.value?.urlNew.toString()).delete()) {
            viewModel.currentItem.value?.let { viewModel.repository.removeFileItem(it) }
            MediaScannerConnection.scanFile(
                viewModel.application, arrayOf(
                    viewModel.currentItem.value?.urlNew
                ), null, null
            )
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.liveData.postValue(viewModel.currentItem.value)
            }
        } else {
            // Toasts must be shown on the main thread, so the failure message is launched on the
            // main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                val mText =
                    viewModel.application.getString(R.string.something_went_wrong_please_try_again)
                val inflater =
                    viewModel.application.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.toast_notification_delete_fail, null)
                val tv = layout.findViewById<TextView>(R.id.tvHidden)
                tv.text = mText
                val toast = Toast(viewModel.application)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
        }
    }
}
