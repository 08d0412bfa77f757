/*
 * Handles three clicks on the third home screen. Variant 0 dismisses the activity's alert dialog,
 * variant 1 shows an interstitial with Home3SettingsCallback 1, and any other value shows one with
 * Home3ResultCallback 2.
 */
package app.ui.click;

import android.view.View;

import ads.nativead.InterstitialUtil;
import com.valledex.applock.ui.component.home.HomeActivity3;
import dialog.AlertDialogHolder;

public final class Home3ClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity3 activity;

  public Home3ClickListener(HomeActivity3 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    switch (this.variant) {
      default:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home3ResultCallback(this.activity, 2));
        break;

      case 1:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home3SettingsCallback(this.activity, 1));
        break;

      case 0:
        // Unlike on the second home screen, no beforeDialogDismiss call comes before this dismiss.
        AlertDialogHolder alertDialog = this.activity.alertDialog;
        alertDialog.dismiss();
        break;
    }
  }
}
