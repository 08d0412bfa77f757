/*
 * Sets the tab titles on the entry screen. Once an interstitial closes, it opens the search screen
 * with the current app list, and the result comes back through the activity's searchLauncher.
 */
package app.firstentry

import ads.nativead.InterstitialUtil
import android.content.Intent
import android.os.Parcelable
import androidx.activity.EntryTab
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.firstentry.search.SearchEntryActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FirstEntryTabListener(private val activity: FirstEntryActivity) : TabLayoutMediator.TabConfigurationStrategy,
    InterstitialUtil.OnAdClosedListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions index EntryTab.values() directly, so tab order follows the enum order and
        // position must stay below its size.
        tab.setText(activity.getString(EntryTab.getTitleRes(EntryTab.values()[position])))
    }

    override fun onAdClosed() {


        val intent = Intent(activity, SearchEntryActivity::class.java).apply {
            putParcelableArrayListExtra(
                "list_app",
                ArrayList<Parcelable>(activity.getViewModel().allAppsLive.value.orEmpty())
            )
        }
        activity.searchLauncher.launch(intent)
    }
}
