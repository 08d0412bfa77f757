/*
 * Routes clicks on the third home screen either to this app's page in the system settings or to an
 * interstitial ad. In the ad case, the callback (Home3SettingsCallback, Home3ResultCallback or
 * Home3ProtectAppCallback) takes over after the ad. The settings path follows the same steps as
 * the permission listeners of the other home screens.
 */
package app.ui.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultLauncher;
import com.valledex.applock.ui.component.home.HomeActivity3;

public final class Home3PermissionClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity3 activity;

  public Home3PermissionClickListener(HomeActivity3 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    switch (this.variant) {
      default:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home3SettingsCallback(this.activity, 2));
        break;

      case 2:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home3ResultCallback(this.activity, 3));
        break;

      case 1:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home3ProtectAppCallback(this.activity, 2));
        break;

      case 0:
        // Opens this app's details page in the system settings
        str = "android.settings.APPLICATION_DETAILS_SETTINGS";
        Intent intent = new Intent(str, Uri.parse("package:" + this.activity.getPackageName()));
        // Request code 3 is set before the launch, so it is already in place when the settings
        // result arrives.
        this.activity.permissionRequestCode = 3;
        ActivityResultLauncher<Intent> launcher = this.activity.settingsLauncher;
        // The broadcast is limited to this app's package and is sent before the settings screen
        // opens.
        Intent requestingIntent = new Intent("send_requesting_permission");
        requestingIntent.setPackage(this.activity.getPackageName());
        this.activity.sendBroadcast(requestingIntent);
        this.activity.getViewModel().getClass();
        // If the rebuilt intent finds no activity to handle it, the catch launches the original
        // intent instead.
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
