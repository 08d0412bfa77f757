/*
 * Re-checks permission state when a launched screen returns. As an ad-closed listener, it opens
 * either the app-protection picker or the settings screen, depending on the variant.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.ui.component.home.HomeActivity2;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;
import app.notification.NotificationPermissionChecker;

public final class Home2SettingsCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity2 activity;

  public Home2SettingsCallback(HomeActivity2 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Both the activity and the view model refresh their permission state first. Only then is a
    // pending request code 3 cleared to -1, and only if the notification permission now reports
    // granted; an unfinished grant stays at 3.
    this.activity.updatePermissionState();
    this.activity.getViewModel().checkPermissions();
    if (this.activity.permissionRequestCode == 3 && (new NotificationPermissionChecker(this.activity)).isGranted())
      this.activity.permissionRequestCode = -1;
  }

  @Override
  public final void onAdClosed() {
    HomeActivity2 homeActivity2;
    Intent intent;
    switch (this.variant) {
      // Variant 1 uses protectAppLauncher, so the result comes back to the home screen. Every
      // other variant starts SettingsActivity with no result.
      case 1:
        intent = new Intent(this.activity, ProtectAppActivity.class);
        this.activity.protectAppLauncher.launch(intent);
        break;

      default:
        homeActivity2 = this.activity;
        this.activity.startActivity(new Intent(homeActivity2, SettingsActivity.class));
        break;
    }
  }
}
