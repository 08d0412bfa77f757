/*
 * Shows a short toast whose custom layout carries the "something went wrong, please try again"
 * text.
 */
package app.vault3

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bgstudio.applock.evnemex.R

internal class DeleteFailToastCoroutine(
    private val viewModel: FileListViewModel
) {
    /**
     * Toast needs a Looper thread, so this must run on the main thread; DeleteListFileCoroutine
     * launches it on Dispatchers.Main for that reason.
     */
    suspend operator fun invoke() {
        val application = viewModel.getApplication<Application>()
        val toastMessage = application.getString(R.string.something_went_wrong_please_try_again)
        val inflater =
            application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.toast_notification_delete_fail, null)
        view.findViewById<TextView>(R.id.tvHidden).text = toastMessage
        val toast = Toast(application)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(view)
        toast.show()
    }
}
