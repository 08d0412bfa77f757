/*
 * Handles clicks on the unhide screen's share controls. Action 0 goes back. Any other action shows
 * a toast when nothing is selected. Otherwise it turns every selected file into a FileProvider
 * content URI and opens a share chooser for all of them at once.
 */
package app.vault3

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity
import com.bgstudio.applock.evnemex.R
import java.io.File

class UnHideShareClickListener(
    private val activity: VaultUnHideActivity, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                activity.onBackClick()
            }
            else -> {
                if (activity.viewModel.selectedItems.isEmpty()){
                    val message: String = activity.getString(R.string.please_select_file)
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view: View = inflater.inflate(R.layout.toast_notification_delete_fail, null)
                    view.findViewById<TextView>(R.id.tvHidden).text = message
                    val toast = Toast(activity)
                    toast.setDuration(0)
                    toast.setView(view)
                    toast.show()
                } else {
                    val fileViewModel = activity.viewModel
                    // getUriForFile throws IllegalArgumentException if the path is outside the
                    // roots configured for this authority.
                    val list = fileViewModel.selectedItems.map { file ->
                        FileProvider.getUriForFile(activity, "com.bgstudio.applock.evnemex.fileprovider", File(file.urlNew))
                    }
                    // Inside apply the Intent is the innermost receiver, so action here sets the
                    // Intent's action, not the listener's action field.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM, ArrayList(list)
                        )
                        type = "*/*"
                        // Receiving apps can only open these content URIs because of this read
                        // grant.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivity(
                        Intent.createChooser(shareIntent, "Share files via")
                    )
                }
            }
        }
    }
}
