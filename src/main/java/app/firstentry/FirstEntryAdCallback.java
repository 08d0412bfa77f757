/*
 * Runs the step that follows a closed interstitial ad on the first-entry screen, chosen by id. Id
 * 0 opens SettingsActivity and leaves the current activity open. Any other id opens SetupActivity
 * and then finishes the activity, so back navigation does not return to it.
 */
package app.firstentry;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FirstEntryAdCallback implements InterstitialUtil.OnAdClosedListener {
    public final int id;
    public final FirstEntryActivity activity;

    public FirstEntryAdCallback(FirstEntryActivity firstEntryActivity,
                                int id) {
        this.id = id;
        this.activity = firstEntryActivity;
    }

    @Override
    public final void onAdClosed() {
        int id = this.id;
        FirstEntryActivity activity = this.activity;
        // Each branch first checks that the activity is not null, so a null activity throws before
        // startActivity is reached.
        switch (id) {
            case 0:
                int i1 = FirstEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(
                        new Intent(activity, SettingsActivity.class));
                return;
            // FirstEntryClickHandler builds this callback with id 1 when setup is not yet
            // completed, and that id lands here.
            default:
                int i2 = FirstEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(
                        new Intent(activity, SetupActivity.class));
                activity.finish();
                return;
        }
    }
}
