/*
 * Click listener whose kind chooses between two entry points: 13 passes host, payload and the
 * clicked view to a static method of o8_2, and any other kind hands payload to host's i field. A
 * host or payload of the wrong type for its kind throws ClassCastException.
 */
package app.click

import android.view.View

import com.inmobi.media.c8_2
import com.inmobi.media.o8_2
import com.ironsource.v7

/*
 * The library branches R8 merged into ActionClickListener (InMobi, IronSource), moved here unchanged.
 * They reach those SDKs' internals, which no served package exposes, so this file stays out of the
 * build (README, "Left out").
 */
class ActionClickListenerLibraryGlue(
    val kind: Int,
    val host: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            13 -> {
                // The view is passed through as given and may be null.
                o8_2.a(
                    host as o8_2,
                    payload as c8_2,
                    view
                )
            }

            else -> {
                (host as v7).let {
                    val viewName = payload as v7.b_2
                    // Nothing happens when i is null.
                    it.i?.a(viewName)
                }
            }
        }
    }
}
