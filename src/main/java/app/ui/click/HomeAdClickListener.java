/*
 * Shows an interstitial from the first home screen. Variant 0 passes HomeProtectAppCallback 1,
 * which launches ProtectAppActivity; any other value passes HomeSettingsCallback 1, which opens
 * CamouflageActivity.
 */
package app.ui.click;

import android.view.View;

import ads.nativead.InterstitialUtil;
import com.valledex.applock.ui.component.home.HomeActivity;

public final class HomeAdClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity activity;

  public HomeAdClickListener(HomeActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    switch (this.variant) {
      default:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new HomeSettingsCallback(this.activity, 1));
        break;

      case 0:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new HomeProtectAppCallback(this.activity, 1));
        break;
    }
  }
}
