/*
 * Ad-closed callback that opens the captured intent from the launcher activity and then finishes
 * the launcher, so the launcher leaves the back stack once the ad is dismissed.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

import ads.nativead.InterstitialUtil;

import android.content.Intent;

import com.valledex.applock.ui.component.launch.LauncherActivity;

public final class LaunchAfterAdOne implements InterstitialUtil.OnAdClosedListener {
    public final LauncherActivity launcherActivity;

    public final Intent launchIntent;

    public final int index;

    public LaunchAfterAdOne(LauncherActivity launcherActivity, Intent launchIntent, int index) {
        this.launcherActivity = launcherActivity;
        this.launchIntent = launchIntent;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        // The index only picks a branch, and all four branches do the same work: check that both
        // captured values are non-null, start the intent, then finish the launcher. Any index,
        // including values outside 0 to 2, therefore gives the same result. A null activity or
        // intent throws before anything is started.
        switch (this.index) {
            case 0:
                LauncherActivity launcherActivity = this.launcherActivity;
                Intent launchIntent = this.launchIntent;
                Intrinsics.checkNotNullParameter(launcherActivity, "this$0");
                Intrinsics.checkNotNullParameter(launchIntent, "$intent");
                // finish runs after startActivity, so the launcher is removed only once the next
                // screen has been requested.
                launcherActivity.startActivity(launchIntent);
                launcherActivity.finish();
                break;
            case 1:
                LauncherActivity launcherActivity1 = this.launcherActivity;
                Intent launchIntent1 = this.launchIntent;
                Intrinsics.checkNotNullParameter(launcherActivity1, "this$0");
                Intrinsics.checkNotNullParameter(launchIntent1, "$intent");
                launcherActivity1.startActivity(launchIntent1);
                launcherActivity1.finish();
                break;
            case 2:
                LauncherActivity launcherActivity2 = this.launcherActivity;
                Intent launchIntent2 = this.launchIntent;
                Intrinsics.checkNotNullParameter(launcherActivity2, "this$0");
                Intrinsics.checkNotNullParameter(launchIntent2, "$intent");
                launcherActivity2.startActivity(launchIntent2);
                launcherActivity2.finish();
                break;
            default:
                LauncherActivity launcherActivity3 = this.launcherActivity;
                Intent launchIntent3 = this.launchIntent;
                Intrinsics.checkNotNullParameter(launcherActivity3, "this$0");
                Intrinsics.checkNotNullParameter(launchIntent3, "$intent");
                launcherActivity3.startActivity(launchIntent3);
                launcherActivity3.finish();
                break;
        }
    }
}
