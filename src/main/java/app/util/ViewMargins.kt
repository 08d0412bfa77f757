/*
 * Sets one margin on a view whose parent is a ConstraintLayout.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

fun setBottomMargin(bottomMarginPx: Int, view: ViewGroup) {
    // The cast throws if the view's params are not ConstraintLayout params; assigning them back
    // applies the change.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.bottomMargin = bottomMarginPx
    view.layoutParams = params
}

fun setTopMargin(topMarginPx: Int, view: View) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin = topMarginPx
    view.layoutParams = params
}
