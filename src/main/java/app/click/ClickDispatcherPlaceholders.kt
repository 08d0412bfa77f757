package app.click

import android.view.View

/*
 * The vault's grid cells construct these merged click dispatchers, whose first-commit files
 * (MultiClickListener.java, ActionClickListener2.kt) are still out of the build. Delete this file
 * when they come in.
 */

class MultiClickListener(val mode: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {
    // placeholder: owned by the lead (merged dispatchers)
    override fun onClick(view: View?) {}
}

class ActionClickListener2(val type: Int, val first: Any, val second: Any) : View.OnClickListener {
    // placeholder: owned by the lead (merged dispatchers)
    override fun onClick(view: View?) {}
}
