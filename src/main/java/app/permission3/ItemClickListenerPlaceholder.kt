package app.permission3

import android.view.View

/*
 * The vault's grid cells construct this merged click dispatcher, whose first-commit file
 * (ItemClickListener.java) is still out of the build. Delete this file when it comes in.
 */
class ItemClickListener(val type: Int, val owner: Any?, val listener: Any?, val payload: Any?) : View.OnClickListener {
    // placeholder: owned by the lead (merged dispatchers)
    override fun onClick(view: View?) {}
}
