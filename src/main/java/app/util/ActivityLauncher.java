/*
 * Static helpers around an ActivityResultLauncher. launch starts the intent immediately;
 * launchAfterAdInters defers the launch to the interstitial's close callback, and the result still
 * returns through the same launcher.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import ads.nativead.InterstitialUtil;

/**
 * Starts a screen whose result the caller waits for, at once or once the interstitial is closed.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(ActivityResultLauncher<Intent> launcher, Activity activity, Intent intent) {
        launcher.launch(intent);
    }

    public static void launchAfterAdInters(ActivityResultLauncher<Intent> launcher, Activity activity, Intent intent) {
        // The lambda captures launcher and intent, so the screen starts only when showAd invokes
        // it.
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, () -> launcher.launch(intent));
    }
}
