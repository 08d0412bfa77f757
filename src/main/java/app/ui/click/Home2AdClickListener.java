/*
 * Maps one click on the second home screen to an interstitial ad. The variant picks which callback
 * is handed to the shared InterstitialUtil instance, and that callback decides what opens once the
 * ad closes.
 */
package app.ui.click;

import android.view.View;

import ads.nativead.InterstitialUtil;
import com.valledex.applock.ui.component.home.HomeActivity2;

public final class Home2AdClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity2 activity;

  public Home2AdClickListener(HomeActivity2 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    // Variant 0 passes Home2SettingsCallback 2, which falls to its SettingsActivity branch.
    // Variant 1 and any other value pass Home2ResultCallback 2 (vault) or 3 (intruder selfie
    // screen).
    switch (this.variant) {
      default:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2ResultCallback(this.activity, 3));
        break;

      case 1:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2ResultCallback(this.activity, 2));
        break;

      case 0:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2SettingsCallback(this.activity, 2));
        break;
    }
  }
}
