/*
 * Handles four kinds of click on the second home screen, chosen by the variant fixed at
 * construction: closing the activity's alert dialog, opening the premium screen, showing an
 * interstitial before the theme screen, or ending the first-visit guide overlay.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import ads.nativead.InterstitialUtil;
import app.binding.Home2Binding;
import com.valledex.applock.ui.component.home.HomeActivity2;
import com.valledex.applock.ui.component.premium.PremiumActivity;
import dialog.AlertDialogHolder;
import app.util.AppPreferences;
import util.PreferenceUtils;

public final class Home2ClickListener implements View.OnClickListener {
  public final int variant;

  public final HomeActivity2 activity;

  public Home2ClickListener(HomeActivity2 activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    String str;
    Home2Binding home2Binding5;
    switch (this.variant) {
      // Any variant other than 0, 1 or 2 stores true under key_first_go_home and then hides the
      // three guide overlay views one by one. Each view is hidden separately, so all three calls
      // are needed to clear the overlay.
      default:
        PreferenceUtils.putBoolean(AppPreferences.sharedPreferences, "key_first_go_home", true);
        home2Binding5 = this.activity.binding;
        View constraintLayout = home2Binding5.clViewHeaderGuide;
        constraintLayout.setVisibility(View.GONE);
        home2Binding5 = this.activity.binding;
        View imageView = home2Binding5.ivHandGuide;
        imageView.setVisibility(View.GONE);
        home2Binding5 = this.activity.binding;
        View frameLayout = home2Binding5.viewDarkFilter;
        frameLayout.setVisibility(View.GONE);
        break;

      // Passes Home2ThemeCallback 2, whose ad-closed branch starts ThemeActivity.
      case 2:
        str = InterstitialUtil.TAG;
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(this.activity, new Home2ThemeCallback(this.activity, 2));
        break;

      case 1:
        this.activity.startActivity(new Intent(this.activity, PremiumActivity.class));
        break;

      case 0:
        // The activity hook runs before the dismiss, the same order Home2ResultCallback uses when
        // a permission result comes back true.
        this.activity.beforeDialogDismiss();
        AlertDialogHolder alertDialog = this.activity.alertDialog;
        alertDialog.dismiss();
        break;
    }
  }
}
