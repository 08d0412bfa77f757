/*
 * Handles clicks on the first home screen. Variant 0 dismisses the alert dialog, and every other
 * variant shows an interstitial whose callback picks the next screen after it closes.
 */
package app.ui.click;

import android.view.View;

import ads.nativead.InterstitialUtil;
import com.valledex.applock.ui.component.home.HomeActivity;
import dialog.AlertDialogHolder;

public final class HomeClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity activity;

  public HomeClickListener(HomeActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    // Variant 2 ends at VaultActivity (HomeResultCallback 2). Variant 1 ends at SettingsActivity,
    // because HomeSettingsCallback 2 falls to its default. Any other value ends at
    // IntruderSelfieActivity, because HomeProtectAppCallback 2 falls to its default.
    switch (this.variant) {
      case 2:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new HomeResultCallback(this.activity, 2));
        break;

      case 1:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new HomeSettingsCallback(this.activity, 2));
        break;

      case 0:
        AlertDialogHolder alertDialog = this.activity.alertDialog;
        alertDialog.dismiss();
        break;

      default:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new HomeProtectAppCallback(this.activity, 2));
        break;
    }
  }
}
