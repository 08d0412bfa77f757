/*
 * Refreshes the first home screen's view model whenever a launched activity returns. After an
 * interstitial closes, it opens CamouflageActivity for variant 1, as passed by
 * HomeAdClickListener, or SettingsActivity for any other variant, such as the 2 from
 * HomeClickListener.
 */
package app.ui.click;

import android.content.Intent;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultCallback;
import com.valledex.applock.ui.component.camouflag.CamouflageActivity;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;

public final class HomeSettingsCallback implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
  public final int variant;

  public final HomeActivity activity;

  public HomeSettingsCallback(HomeActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The result value is ignored, so any return, including a cancel, triggers the refresh.
    this.activity.getViewModel().refreshData();
  }

  @Override
  public final void onAdClosed() {
    HomeActivity homeActivity;
    switch (this.variant) {
      case 1:
        homeActivity = this.activity;
        this.activity.startActivity(new Intent(homeActivity, CamouflageActivity.class));
        break;

      default:
        homeActivity = this.activity;
        this.activity.startActivity(new Intent(homeActivity, SettingsActivity.class));
        break;
    }
  }
}
