package app.click

import android.view.View

class ActionClickListener(val kind: Int, val host: Any, val payload: Any) : View.OnClickListener {
    // placeholder: owned by the dispatchers step (app/click/ActionClickListener.kt replaces it)
    override fun onClick(view: View?) {
    }
}
