/*
 * Sets transient, swipe-revealed system bars on a controller. The method is marked
 * @RequiresApi(30), so callers must check the API level first.
 */
package compat;

import android.view.WindowInsetsController;

import androidx.annotation.RequiresApi;

/**
 * Window insets settings for the full-screen lock overlay.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** Hidden system bars come back only for a moment on a swipe, so the lock stays full screen. */
    @RequiresApi(30)
    public static void configure(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
