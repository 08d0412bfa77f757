/*
 * The variant set at construction fixes both roles. Variant 0 refreshes on any screen result,
 * while other variants treat the result as a permission answer. When the ad closes, 2 opens the
 * vault and any other value opens themes.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.ui.component.home.HomeActivity3;
import com.valledex.applock.ui.component.theme.ThemeActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;

/**
 * Home3's result of a screen (variant 0: refresh) or of the notification request (other
 * variants), and its ad gate to the vault (2) or the themes (any other variant).
 */
public final class Home3ResultCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity3 activity;

  public Home3ResultCallback(HomeActivity3 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    if (this.variant == 0) {
      this.activity.getViewModel().refreshData();
    } else if ((Boolean) result) {
      // The dialog is dismissed first, so onPermissionGranted runs with it already closed.
      this.activity.alertDialog.dismiss();
      this.activity.onPermissionGranted();
    }
  }

  @Override
  public final void onAdClosed() {
    Class<?> screen = this.variant == 2 ? VaultActivity.class : ThemeActivity.class;
    this.activity.startActivity(new Intent(this.activity, screen));
  }
}
