/*
 * One class serving two roles, chosen by the interface the caller uses. As an activity-result
 * callback it refreshes the home screen's permission state; as an ad-closed listener it opens the
 * screen that variant picks.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import app.notification.NotificationPermissionChecker;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.home.HomeActivity3;
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;

import java.util.List;

/**
 * Home3's return from the app's settings page, and its ad gate to the protected app list (1) or
 * intruder selfie (any other variant).
 */
public final class Home3ProtectAppCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity3 activity;

  public Home3ProtectAppCallback(HomeActivity3 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The result object is never inspected; the permission state is read again from the system
    // instead.
    this.activity.updatePermissionState();
    this.activity.getViewModel().checkPermissions();
    // The pending code is cleared to -1 only when it is 3 and notifications are now fully granted.
    // Otherwise it stays as it was.
    if (this.activity.permissionRequestCode == 3 && (new NotificationPermissionChecker(this.activity)).isGranted())
      this.activity.permissionRequestCode = -1;
  }

  @Override
  public final void onAdClosed() {
    if (this.variant == 1) {
      // Going through the activity's launcher means the return from that screen reaches its
      // registered result callback.
      this.activity.protectAppLauncher.launch(new Intent(this.activity, ProtectAppActivity.class));
      return;
    }
    // getValue is null until the list has loaded, in which case the extra is 0.
    List<AppProtect> list = this.activity.getViewModel().protectedApps.getValue();
    Intent intent = new Intent(this.activity, IntruderSelfieActivity.class);
    intent.putExtra("key_app_protect_count", list != null ? list.size() : 0);
    this.activity.intruderSelfieLauncher.launch(intent);
  }
}
