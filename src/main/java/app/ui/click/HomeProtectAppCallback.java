/*
 * Acts as the first home screen's callback for returning activities and closed interstitials. On a
 * result, it refreshes permission state and may clear the pending request code. On ad close,
 * variant 1 launches the app-protection picker, and other variants open the intruder selfie screen
 * with the count of protected apps.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import app.notification.NotificationPermissionChecker;

import java.util.List;

public final class HomeProtectAppCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity activity;

  public HomeProtectAppCallback(HomeActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // State is refreshed before the check, so the code is cleared only if the notification
    // permission is granted at that moment. Otherwise permissionRequestCode stays 3.
    this.activity.updatePermissionState();
    this.activity.getViewModel().checkPermissions();
    if (this.activity.permissionRequestCode == 3 && (new NotificationPermissionChecker(this.activity)).isGranted())
      this.activity.permissionRequestCode = -1;
  }

  @Override
  public final void onAdClosed() {
    List<AppProtect> list;
    Intent intent;
    int count;
    switch (this.variant) {
      case 1:
        intent = new Intent(this.activity, ProtectAppActivity.class);
        this.activity.protectAppLauncher.launch(intent);
        break;

      default:
        intent = new Intent(this.activity, IntruderSelfieActivity.class);
        // A missing list yields a count of 0, and the extra is set either way. For example, five
        // protected apps would put 5 in key_app_protect_count.
        list = this.activity.getViewModel().protectedApps.getValue();
        if (list != null) {
          count = list.size();
        } else {
          count = 0;
        }
        intent.putExtra("key_app_protect_count", count);
        this.activity.intruderSelfieLauncher.launch(intent);
        break;
    }
  }
}
