/*
 * Handles permission results and ad closes for the first home screen. On a result, variant 0
 * refreshes the view model, while other variants read the result as a Boolean and, when it is
 * true, close the dialog and report the grant. After an ad, variant 2 opens the vault and any
 * other value opens the theme screen.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.theme.ThemeActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;
import dialog.AlertDialogHolder;

public final class HomeResultCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity activity;

  public HomeResultCallback(HomeActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    switch (this.variant) {
      case 0:
        this.activity.getViewModel().refreshData();
        break;

      default:
        // A false result does nothing. Unlike the second home screen's version, no
        // beforeDialogDismiss hook runs before this dismiss.
        if (((Boolean) result).booleanValue()) {
          AlertDialogHolder alertDialog = this.activity.alertDialog;
          if (alertDialog != null) {
            alertDialog.dismiss();
          }
          this.activity.onPermissionGranted();
        }
        break;
    }
  }

  @Override
  public final void onAdClosed() {
    HomeActivity homeActivity;
    switch (this.variant) {
      case 2:
        homeActivity = this.activity;
        this.activity.startActivity(new Intent(homeActivity, VaultActivity.class));
        break;

      default:
        homeActivity = this.activity;
        this.activity.startActivity(new Intent(homeActivity, ThemeActivity.class));
        break;
    }
  }
}
