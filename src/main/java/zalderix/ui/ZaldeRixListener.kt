/*
 * Serves ZaldeRixActivity in two roles. As an insets listener it pushes the icon holder and the
 * native ad container clear of the system bars. After an interstitial closes, it opens one of
 * three home screens and finishes the activity's affinity group. Both paths use state held on the
 * activity: its binding, the margins it recorded, and its pin toast.
 */
package zalderix.ui

import ads.nativead.InterstitialUtil
import ads.nativead.NativeAdHelper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.util.AppPreferences
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity

class ZaldeRixListener(val activity: ZaldeRixActivity) :
    OnApplyWindowInsetsListener, InterstitialUtil.OnAdClosedListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Margins are only extended while they still hold their initial value
        if (systemBarsInsets.top > 0 && ((activity.binding.viewIconHolder.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) == activity.iconTopMargin) {
            (activity.binding.viewIconHolder.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Example: with iconTopMargin 16 and a top inset of 24, the margin becomes 40; a
                // later dispatch reads 40, not 16, and leaves it alone.
                topMargin += systemBarsInsets.top
                // Assigning the params back makes the view lay out again with the new margin.
                activity.binding.viewIconHolder.layoutParams = this
            }
        }
        if (systemBarsInsets.bottom > 0 && ((activity.binding.nativeAds.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) == activity.nativeAdsBottomMargin) {
            (activity.binding.nativeAds.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The bottom margin follows the same rule, checked against nativeAdsBottomMargin.
                bottomMargin += systemBarsInsets.bottom
                activity.binding.nativeAds.root.layoutParams = this
            }
        }
        // The insets are returned unchanged; none are consumed here.
        return insets
    }

    override fun onAdClosed() {
        // homeScreenType 1 opens HomeActivity, 2 opens HomeActivity2, and any other value opens
        // HomeActivity3.
        if (NativeAdHelper.homeScreenType == 1L) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        } else if (NativeAdHelper.homeScreenType == 2L) {
            val intent = Intent(activity, HomeActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, HomeActivity3::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
        // A toast with no view makes this null, and the cancel is skipped.
        if (activity.pinToast.view?.isShown == true) {
            activity.pinToast.cancel()
        }
        AppPreferences.sharedPreferences.edit {
            putBoolean("notify_screen_on_off", false)
        }
        // Runs last, after the home screen is started, and finishes this activity together with
        // those below it in the task that share its affinity.
        activity.finishAffinity()
    }
}
