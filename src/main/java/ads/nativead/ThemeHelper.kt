package ads.nativead

import android.app.Activity
import androidx.activity.ComponentActivity

/**
 * Leaving a screen: from its toolbar's home arrow, or once its result is set.
 */
object ThemeHelper {
    /** The home arrow goes back as the back key does, through the screen's own back callbacks. */
    @JvmStatic
    fun openHome(activity: ComponentActivity) = activity.onBackPressedDispatcher.onBackPressed()

    /** Closes a screen whose result is already set, so its caller receives it. */
    @JvmStatic
    fun finishScreen(activity: Activity) = activity.finish()
}
