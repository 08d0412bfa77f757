/*
 * Runs when a task completes and copies the remote config value "limit_ad" into the "Ads_Open"
 * preferences of LauncherNotifyActivity. The task outcome is never checked, so the copy happens
 * after a failure too.
 */
package app.launcher;

import android.content.Context;

import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class LauncherCompleteListener implements OnCompleteListener {
    public final LauncherNotifyActivity activity;

    public LauncherCompleteListener(LauncherNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = LauncherNotifyActivity.I;
        Context context = this.activity;
        task.isSuccessful();
        long adLimit = FirebaseRemoteConfig.getInstance().getLong("limit_ad");
        context.getSharedPreferences("Ads_Open", 0).edit().putLong("limit_ad", adLimit).apply();
        context.getSharedPreferences("app_shared_preference", 0).getBoolean("prefs_premium_key", false);

        // The condition is constant, so this block always runs and "limit_ad" ends up stored as 0
        // after every completion.
        if (1 != 0) {
            context.getSharedPreferences("Ads_Open", 0).edit().putLong("limit_ad", 0L).apply();
        }
    }
}
