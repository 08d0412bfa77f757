package app.media.picker

import android.view.View

/*
 * The picker's cells construct this merged click dispatcher. Its first-commit file
 * (ActionClickListener.java) stays out of the build until app.permission2.PermissionGuideBottomSheet
 * and app.guide2.NotificationPermissionSheet, which its other branches use, come in. Delete this
 * file then.
 */
class ActionClickListener(val actionId: Int, val receiver: Any?, val handler: Any?, val argument: Any?) : View.OnClickListener {
    // placeholder: owned by home/permissions (its sheets' branches) and the lead
    override fun onClick(view: View?) {}
}
