/*
 * Click handler for three settings actions, chosen by clickId. The first shows an interstitial ad
 * and continues through a dispatching callback. The second shares a store link to the app as plain
 * text. The third opens the setup screen to change the current pattern or PIN; it reads the view
 * model's password type and launches through the activity's changePasswordLauncher, so the setup
 * screen's result returns to that launcher.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.valledex.applock.ui.component.settings.SettingsActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;
import com.bgstudio.applock.evnemex.R;

import ads.nativead.InterstitialUtil;
import s.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.ActivityLauncher;

public final class SettingsActionClickListener implements View.OnClickListener {

    public final int clickId;

    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int i = SettingsActivity.DEFAULT_FLAG;

        // clickId 0 and 1 pick the ad and share actions; every other value falls through to the
        // change-password action.
        switch (clickId) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                String tag = InterstitialUtil.TAG;
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(settingsActivity, new DispatchingCallback(settingsActivity, 20));
                break;
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.vault");
                intent.setType("text/plain");
                // The chooser title is the app name, and FLAG_ACTIVITY_NEW_TASK is set on the
                // chooser only.
                Intent chooser = Intent.createChooser(intent, settingsActivity2.getResources().getString(R.string.app_name));
                chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity is checked against the plain share intent, so when no app
                // accepts plain text nothing starts and no error is shown.
                if (intent.resolveActivity(settingsActivity2.getPackageManager()) != null) {
                    Intent shareIntent = new Intent(chooser);
                    settingsActivity2.startActivity(shareIntent);
                }
                break;
            default:
                SettingsActivity settingsActivity3 = this.activity;

                Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");

                Integer type = (Integer) settingsActivity3.getViewModel().passwordType.getValue();

                // A null type, the -1 posted by loadSavedLock, or any value other than 0 or 1
                // launches nothing.
                if (type != null) {
                    int value = type;

                    ActivityResultLauncher launcher = settingsActivity3.changePasswordLauncher;

                    // set_up_type mirrors the stored password type, 0 or 1, and the launch is
                    // marked with mode_change_password rather than a first-time setup mode.
                    if (value == 0) {
                        Intent intentPattern = new Intent(settingsActivity3, SetupActivity.class);
                        intentPattern.putExtra("set_up_type", 0);
                        intentPattern.putExtra("set_up_mode", "mode_change_password");
                        ActivityLauncher.launch(launcher, settingsActivity3, intentPattern);
                    } else if (value == 1) {
                        Intent intentPin = new Intent(settingsActivity3, SetupActivity.class);
                        intentPin.putExtra("set_up_type", 1);
                        intentPin.putExtra("set_up_mode", "mode_change_password");
                        ActivityLauncher.launch(launcher, settingsActivity3, intentPin);
                    }
                }
                break;
        }
    }
}
