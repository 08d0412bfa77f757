/*
 * Ad-closed callback that starts the captured intent from the launcher activity and then finishes
 * the launcher.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

import ads.nativead.InterstitialUtil;

import android.content.Intent;

import com.valledex.applock.ui.component.launch.LauncherActivity;

public final class LaunchAfterAdThree implements InterstitialUtil.OnAdClosedListener {
    public final LauncherActivity launcherActivity;

    public final Intent launchIntent;

    public final int index;

    public LaunchAfterAdThree(LauncherActivity launcherActivity, Intent launchIntent, int index) {
        this.launcherActivity = launcherActivity;
        this.launchIntent = launchIntent;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        // Both branches are identical, so any index behaves the same. Each checks that the
        // activity and intent are non-null and throws otherwise, then starts the intent before
        // finishing the launcher.
        switch (this.index) {
            case 0:
                LauncherActivity launcherActivity = this.launcherActivity;
                Intent launchIntent = this.launchIntent;
                Intrinsics.checkNotNullParameter(launcherActivity, "this$0");
                Intrinsics.checkNotNullParameter(launchIntent, "$intent");
                launcherActivity.startActivity(launchIntent);
                launcherActivity.finish();
                break;
            default:
                LauncherActivity launcherActivity1 = this.launcherActivity;
                Intent launchIntent1 = this.launchIntent;
                Intrinsics.checkNotNullParameter(launcherActivity1, "this$0");
                Intrinsics.checkNotNullParameter(launchIntent1, "$intent");
                launcherActivity1.startActivity(launchIntent1);
                launcherActivity1.finish();
                break;
        }
    }
}
