/*
 * Runnable that the premium screen posts to the UI thread. Mode 0 hides the loading indicator, as
 * PurchaseUpdateListener does after a successful purchases query; any other mode shows the
 * indicator and restarts at LauncherActivity.
 */
package premium.billing;

import android.content.Intent;
import android.view.View;

import com.valledex.applock.ui.component.launch.LauncherActivity;
import com.valledex.applock.ui.component.premium.PremiumActivity;

/**
 * Mode 0 hides the loading indicator; any other mode shows it and restarts the app at the launcher.
 */
public final class PremiumRunnable implements Runnable {

    public final PremiumActivity activity;
    public final int mode;

    public PremiumRunnable(PremiumActivity premiumActivity, int i) {
        this.mode = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.getBinding().pbLoading.setVisibility(View.GONE);
                break;

            default:
                activity.getBinding().pbLoading.setVisibility(View.VISIBLE);
                Intent intent = new Intent(activity, LauncherActivity.class);
                intent.addFlags(268435456);
                intent.addFlags(32768);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                // startActivity comes first so the launcher is requested before finishAffinity
                // closes this activity and those below it in the task with the same affinity.
                activity.finishAffinity();
                break;
        }
    }
}
