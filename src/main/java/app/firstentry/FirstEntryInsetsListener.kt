/*
 * Acts as the callback object for FirstEntryActivity. It passes activity results to the activity's
 * static handler and moves the toolbar below the system bars once. When an interstitial closes, it
 * opens one of three home screens and finishes the entry screen.
 */
package app.firstentry

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import ads.nativead.InterstitialUtil
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import ads.nativead.NativeAdHelper

class FirstEntryInsetsListener(private val activity: FirstEntryActivity) : ActivityResultCallback<ActivityResult>,
    OnApplyWindowInsetsListener, InterstitialUtil.OnAdClosedListener {
    override fun onActivityResult(result: ActivityResult) {
        FirstEntryActivity.handleActivityResult(activity, result)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // With a default margin of 16 and a top inset of 48, the margin becomes 64; later inset
        // passes see 64 rather than 16 and skip, so the shift never adds up.
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // Shift the toolbar only while it still has its original top margin
        if (top > 0 && ((activity.binding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0) == activity.defaultToolbarMargin
        ) {
            (activity.binding.toolbar.layoutParams as ConstraintLayout.LayoutParams).topMargin += top
            // Assigning the same params object again makes the view request a new layout, so the
            // changed margin takes effect.
            activity.binding.toolbar.layoutParams = activity.binding.toolbar.layoutParams
        }
        // Insets are returned unconsumed, so other views still receive them.
        return insets
    }

    override fun onAdClosed() {


        // Home screen types 1 and 2 pick the first two home activities; any other value falls
        // through to HomeActivity3.
        if (NativeAdHelper.getHomeScreenType() == 1L) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
        }else if (NativeAdHelper.getHomeScreenType() ==2L){
            activity.startActivity(Intent(activity, HomeActivity2::class.java))
        }else{
            activity.startActivity(Intent(activity, HomeActivity3::class.java))
        }
        activity.finish()
    }
}
