/*
 * Handles three clicks on the first home screen: opening this app's system settings page, opening
 * the premium screen, or showing an interstitial before the theme screen. The settings path sets
 * permissionRequestCode, broadcasts within the package, and then launches through
 * settingsLauncher.
 */
package app.ui.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultLauncher;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.premium.PremiumActivity;

public final class HomePermissionClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity activity;

  public HomePermissionClickListener(HomeActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    switch (this.variant) {
      // Any variant other than 0 or 1 passes HomeResultCallback 3, whose ad-closed default branch
      // starts ThemeActivity.
      default:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new HomeResultCallback(this.activity, 3));
        break;

      case 1:
        this.activity.startActivity(new Intent(this.activity, PremiumActivity.class));
        break;

      case 0:
        // Opens this app's details page in the system settings
        str = "android.settings.APPLICATION_DETAILS_SETTINGS";
        Intent intent = new Intent(str, Uri.parse("package:" + this.activity.getPackageName()));
        // HomeProtectAppCallback clears this 3 back to -1 on a later result, once the notification
        // permission reports granted.
        this.activity.permissionRequestCode = 3;
        ActivityResultLauncher<Intent> launcher = this.activity.settingsLauncher;
        Intent requestingIntent = new Intent("send_requesting_permission");
        requestingIntent.setPackage(this.activity.getPackageName());
        this.activity.sendBroadcast(requestingIntent);
        this.activity.getViewModel().getClass();
        // On ActivityNotFoundException, the original intent, which has the same action and URI, is
        // launched instead.
        try {
          str = intent.getAction();
          launcher.launch(new Intent(str, Uri.parse("package:" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException activityNotFoundException) {
          this.activity.getViewModel().getClass();
          launcher.launch(intent);
        }
        break;
    }
  }
}
