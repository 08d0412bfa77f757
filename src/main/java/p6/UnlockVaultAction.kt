/*
 * Restores the current item by renaming its file from the new path back to the old path. On
 * success it removes the item's record, rescans both paths, and posts the item to the view model's
 * live data. On failure it shows a custom failure toast.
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

class UnlockVaultAction(private val viewModel: LockViewModel) {

    suspend fun unlockVault() {
        // The item is captured once, so every later step uses the same paths.
        viewModel.currentItem.value?.let { item ->
            val fileTo = File(item.urlOld)
            val fileFrom = File(item.urlNew)
            // The rename returns false instead of throwing. That leaves the record in place
            // whenever the file could not be moved back.
            if (fileFrom.renameTo(fileTo)) {
                viewModel.repository.removeFileItem(item)
                // Both paths are scanned so the media index adds the restored file and drops the
                // hidden one.
                MediaScannerConnection.scanFile(
                    viewModel.application, arrayOf(
                        item.urlOld, item.urlNew
                    ), null, null
                )
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.liveData.postValue(item)
                }
            } else {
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
}
