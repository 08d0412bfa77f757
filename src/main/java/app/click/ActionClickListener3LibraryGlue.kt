/*
 * Click listener that passes fragment to a static method of d_2 whatever view was clicked; the
 * when has only an else branch, so action never changes what happens, and fragment must be a d_2
 * or the cast throws.
 */
package app.click

import android.view.View

/*
 * The library branch R8 merged into ActionClickListener3 (ExoPlayer's player view), moved here
 * unchanged. It reaches ExoPlayer's internals, and ExoPlayer is not among the app's libraries, so
 * this file stays out of the build (README, "Left out").
 */
class ActionClickListener3LibraryGlue(val fragment: Any, val  action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            else -> com.google.android.exoplayer2.ui.d_2.a(fragment as com.google.android.exoplayer2.ui.d_2)
        }
    }
}
