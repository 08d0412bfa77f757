/*
 * Handles permission and navigation clicks on the second home screen. Variant 0 sends the user to
 * this app's page in the system settings through the activity's settingsLauncher. The other
 * variants show an interstitial and pass a Home2ThemeCallback or Home2SettingsCallback, which
 * opens the next screen once the ad closes.
 */
package app.ui.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.Home2Binding;
import com.valledex.applock.ui.component.home.HomeActivity2;
import app.util.AppPreferences;
import util.PreferenceUtils;

public final class Home2PermissionClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity2 activity;

  public Home2PermissionClickListener(HomeActivity2 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    Home2Binding home2Binding3;
    switch (this.variant) {
      // Any variant other than 0, 1 or 2 first clears the guide overlay the same way
      // Home2ClickListener does. It then shows the ad with Home2SettingsCallback 1, which launches
      // ProtectAppActivity through protectAppLauncher.
      default:
        PreferenceUtils.putBoolean(AppPreferences.sharedPreferences, "key_first_go_home", true);
        home2Binding3 = this.activity.binding;
        View constraintLayout = home2Binding3.clViewHeaderGuide;
        constraintLayout.setVisibility(View.GONE);
        home2Binding3 = this.activity.binding;
        View imageView = home2Binding3.ivHandGuide;
        imageView.setVisibility(View.GONE);
        home2Binding3 = this.activity.binding;
        View frameLayout = home2Binding3.viewDarkFilter;
        frameLayout.setVisibility(View.GONE);
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2SettingsCallback(this.activity, 1));
        break;

      // Variant 2 ends at CamouflageActivity (Home2ThemeCallback 1). Variant 1 ends at
      // ProtectAppActivity, because Home2ThemeCallback 3 falls to its default branch.
      case 2:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2ThemeCallback(this.activity, 1));
        break;

      case 1:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2ThemeCallback(this.activity, 3));
        break;

      case 0:
        // Opens this app's details page in the system settings
        str = "android.settings.APPLICATION_DETAILS_SETTINGS";
        Intent intent = new Intent(str, Uri.parse("package:" + this.activity.getPackageName()));
        // Request code 3 marks a settings trip as pending. Home2SettingsCallback.onActivityResult
        // resets it to -1 when it sees 3 and NotificationPermissionChecker reports the permission
        // granted.
        this.activity.permissionRequestCode = 3;
        ActivityResultLauncher<Intent> launcher = this.activity.settingsLauncher;
        // setPackage limits this broadcast to receivers inside this app, and it goes out before
        // the settings screen is launched.
        Intent requestingIntent = new Intent("send_requesting_permission");
        requestingIntent.setPackage(this.activity.getPackageName());
        this.activity.sendBroadcast(requestingIntent);
        this.activity.getViewModel().getClass();
        // The first launch uses a fresh intent with the same action and package URI. If no
        // activity can handle it, the catch retries with the original intent.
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
