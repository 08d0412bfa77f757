/*
 * Refreshes the home view model whenever a launched activity returns a result. After an
 * interstitial closes, it opens one of three screens chosen by the variant.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.ui.component.camouflag.CamouflageActivity;
import com.valledex.applock.ui.component.home.HomeActivity2;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.theme.ThemeActivity;

public final class Home2ThemeCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity2 activity;

  public Home2ThemeCallback(HomeActivity2 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    this.activity.getViewModel().refreshData();
  }

  @Override
  public final void onAdClosed() {
    HomeActivity2 homeActivity2;
    Intent intent;
    // Variant 1 opens CamouflageActivity and variant 2 opens ThemeActivity with plain
    // startActivity. Any other value, such as the 3 passed from Home2PermissionClickListener,
    // launches ProtectAppActivity through protectAppLauncher so its result returns to the home
    // screen.
    switch (this.variant) {
      case 1:
        homeActivity2 = this.activity;
        this.activity.startActivity(new Intent(homeActivity2, CamouflageActivity.class));
        break;

      default:
        intent = new Intent(this.activity, ProtectAppActivity.class);
        this.activity.protectAppLauncher.launch(intent);
        break;

      case 2:
        homeActivity2 = this.activity;
        this.activity.startActivity(new Intent(homeActivity2, ThemeActivity.class));
        break;
    }
  }
}
