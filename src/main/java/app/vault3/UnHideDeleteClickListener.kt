/*
 * Handles clicks on the unhide screen's delete controls. Action 0 goes back. Any other action
 * shows a toast asking the user to select a file when nothing is selected, and otherwise opens
 * AllFileAccessSheet.
 */
package app.vault3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity
import com.bgstudio.applock.evnemex.R
import evnemex.dialog.AllFileAccessSheet

class UnHideDeleteClickListener(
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
                    // 0 is Toast.LENGTH_SHORT.
                    toast.setDuration(0)
                    toast.setView(view)
                    toast.show()
                } else {
                    val dialog =
                        AllFileAccessSheet()
                    // The sheet is shown on the activity's fragment manager; whatever it does with
                    // the selection is up to the sheet.
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
            }
        }
    }
}
