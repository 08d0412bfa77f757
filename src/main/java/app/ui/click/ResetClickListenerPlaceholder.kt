package app.ui.click

import android.view.View

class ResetClickListener(val action: Int, val payload: Any?, val owner: Any?) : View.OnClickListener {
    // placeholder: owned by the dispatchers step (app/ui/click/ResetClickListener.kt replaces it)
    override fun onClick(view: View?) {
    }
}
