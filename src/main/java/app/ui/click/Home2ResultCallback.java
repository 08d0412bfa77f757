/*
 * Serves the second home screen as both an activity-result callback and an ad-closed listener,
 * with the variant picking the branch in each. As a result callback, variant 0 refreshes the view
 * model and other variants read the result as a Boolean grant. As an ad listener, variant 2 opens
 * the vault and other variants open the intruder selfie screen with the protected-app count.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.home.HomeActivity2;
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;
import dialog.AlertDialogHolder;

import java.util.List;

public final class Home2ResultCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity2 activity;

  public Home2ResultCallback(HomeActivity2 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    AlertDialogHolder alertDialog;
    switch (this.variant) {
      default:
        // The cast expects a Boolean result, so a launcher using this branch needs a contract that
        // yields one. A false result changes nothing and leaves the dialog open.
        if (((Boolean) result).booleanValue()) {
          this.activity.beforeDialogDismiss();
          alertDialog = this.activity.alertDialog;
          if (alertDialog != null) {
            alertDialog.dismiss();
          }
          this.activity.onPermissionGranted();
        }
        break;

      case 0:
        this.activity.getViewModel().refreshData();
        break;
    }
  }

  @Override
  public final void onAdClosed() {
    HomeActivity2 homeActivity2;
    Intent intent;
    List<AppProtect> list;
    int count;
    switch (this.variant) {
      default:
        intent = new Intent(this.activity, IntruderSelfieActivity.class);
        // A null protectedApps value counts as zero, so the extra is set either way. With three
        // protected apps, for example, the extra holds 3.
        list = this.activity.getViewModel().protectedApps.getValue();
        if (list != null) {
          count = list.size();
        } else {
          count = 0;
        }
        intent.putExtra("key_app_protect_count", count);
        this.activity.intruderSelfieLauncher.launch(intent);
        break;

      case 2:
        homeActivity2 = this.activity;
        this.activity.startActivity(new Intent(homeActivity2, VaultActivity.class));
        break;
    }
  }
}
