/*
 * Unlike its siblings, the result path ignores variant and always refreshes. The variant matters
 * only when the ad closes: 1 picks camouflage and every other value picks settings.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.ui.component.camouflag.CamouflageActivity;
import com.valledex.applock.ui.component.home.HomeActivity3;
import com.valledex.applock.ui.component.settings.SettingsActivity;

/**
 * Home3's result of a screen (refresh), and its ad gate to camouflage (1) or settings (any other
 * variant).
 */
public final class Home3SettingsCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity3 activity;

  public Home3SettingsCallback(HomeActivity3 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    this.activity.getViewModel().refreshData();
  }

  @Override
  public final void onAdClosed() {
    Class<?> screen = this.variant == 1 ? CamouflageActivity.class : SettingsActivity.class;
    // Started with startActivity rather than a launcher, so no result from these screens comes
    // back through this class.
    this.activity.startActivity(new Intent(this.activity, screen));
  }
}
