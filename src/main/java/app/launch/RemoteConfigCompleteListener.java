/*
 * Runs when the remote config fetch completes. It copies the remote limit_ad value into the
 * Ads_Open preferences and then, because DEFAULT_FLAG is 1, overwrites that entry with 0.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.valledex.applock.ui.component.launch.LauncherActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final LauncherActivity launcherActivity;

    public RemoteConfigCompleteListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onComplete (Task task){
        int DEFAULT_FLAG = 1;
        LauncherActivity launcherActivity = this.launcherActivity;
        Intrinsics.checkNotNullParameter(launcherActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // The result of isSuccessful is discarded, so the steps below run whether or not the fetch
        // succeeded.
        task.isSuccessful();
        long daysToMillis = FirebaseRemoteConfig.getInstance().getLong("limit_ad");
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences saveTimeLimitAds = launcherActivity.getSharedPreferences("Ads_Open", 0);
        SharedPreferences.Editor remoteLimitTime = saveTimeLimitAds.edit();
        remoteLimitTime.putLong("limit_ad", daysToMillis).apply();

        SharedPreferences prefs = launcherActivity.getSharedPreferences("app_shared_preference", 0);
        boolean isPremium = prefs.getBoolean("prefs_premium_key", false);

        // DEFAULT_FLAG is the constant 1, so this branch runs on every completion. The later apply
        // to the same key lands after the first, leaving limit_ad stored as 0.
        if (DEFAULT_FLAG != 0) {
            // flag is true (non-zero)
            SharedPreferences resetTimeLimitAds = launcherActivity.getSharedPreferences("Ads_Open", 0);
            SharedPreferences.Editor resetLimitTime = resetTimeLimitAds.edit();
            resetLimitTime.putLong("limit_ad", 0L).apply();
        }
    }
}
