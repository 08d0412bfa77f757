/*
 * Implements five callback interfaces in one class and picks behaviour from the integer type,
 * casting target to the screen, sheet or dialog that type expects. Insets, billing updates and tab
 * labels arrive through their own methods. Ad-closed and activity-result events branch on type,
 * and each branch calls into the cast object's binding or view model, often starting the next
 * screen or finishing the current one. No state is kept beyond the two constructor values, so the
 * caller must pair each type with a target of the matching class, or the cast fails. Several
 * branches start background coroutines and return without waiting for them.
 */
package callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.firstentry.search.SearchEntryActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity
import com.valledex.applock.ui.component.intro.IntroActivity2
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity
import com.valledex.applock.ui.component.language.LanguageSettingActivity
import com.valledex.applock.ui.component.language.SelectLanguageActivity
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2
import com.valledex.applock.ui.component.launch.LauncherActivity
import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity
import com.valledex.applock.ui.component.premium.PremiumActivity
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity
import com.valledex.applock.ui.component.protectapp.allapp.locksuccess.LockAppSuccessActivity
import com.valledex.applock.ui.component.setupscreen.SetupActivity
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity
import com.valledex.applock.ui.component.trash.zoom.ZoomTrashActivity
import com.bgstudio.applock.evnemex.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.files.lock.FilesViewModel
import app.files.lock.lockAppInFiles
import app.dialog.fileinfo.FileActionsDialog
import app.permission2.PermissionGuideBottomSheet
import androidx.core.view.WindowInsetsCompat as p0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p6.LockViewModel
import p6.VaultMoveToTrashAction
import app.guide2.NotificationPermissionSheet
import app.permission3.PermissionBottomSheet
import search.LockAppTask
import app.permission.sheet.WhyDoesAppLockSheet
import app.trash2.DeleteVaultCoroutine
import ads.nativead.InterstitialUtil
import ads.nativead.NativeAdHelper
import ads.nativead.ThemeHelper
import app.vault3.DeleteListFileCoroutine
import app.vault3.FileListViewModel
import app.vault3.unlockAppVault
import evnemex.dialog.AllFileAccessSheet
import evnemex.dialog.PermissionInfoSheet
import app.util.setBottomMargin
import app.util.setTopMargin

/**
 * Shared callback whose behaviour is chosen by [type]; [target] is the object the callback acts on.
 */
class AdCallback(val target: Any?, val type: Int) :
    InterstitialUtil.OnAdClosedListener,
    ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener,
    PurchasesUpdatedListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Type 8 applies only a bottom inset to the intro screen's root. Every other type is treated
     * as the language settings screen, which puts a top inset on the toolbar and a bottom inset on
     * both native ad containers. The insets are returned unchanged, so later listeners and views
     * still receive them.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: p0_2
    ): p0_2 {
        when (type) {
            8 -> {
                val intro = target as IntroActivity2
                // Reads inset type 2. A bottom value of zero leaves the existing margin alone, so
                // a margin set on an earlier pass is not reset.
                val systemBarsInsets = insets.getInsets(2)
                val bottomMargin = systemBarsInsets.bottom
                if (bottomMargin > 0) {
                    val frameLayout = intro.binding.root
                    // The cast assumes the root sits inside a FrameLayout. The params are assigned
                    // back so the view is laid out again with the new margin.
                    val params = frameLayout.layoutParams as FrameLayout.LayoutParams
                    params.bottomMargin = bottomMargin
                    frameLayout.layoutParams = params
                }
                return insets
            }
            else -> {
                val langScreen = target as LanguageSettingActivity
                // Top comes from inset type 1 and bottom from inset type 2. For example, a top of
                // 48 with a bottom of 0 moves only the toolbar and leaves both ad containers
                // unchanged.
                val statusInsets = insets.getInsets(1)
                val bottomInsets = insets.getInsets(2)
                val topMargin = statusInsets.top
                if (topMargin > 0) {
                    setTopMargin(topMargin, langScreen.binding.toolbar)
                }
                val bottomMargin = bottomInsets.bottom
                if (bottomMargin > 0) {
                    // Both ad container roots get the same bottom margin.
                    setBottomMargin(bottomMargin, langScreen.binding.nativeAds.root)
                    setBottomMargin(bottomMargin, langScreen.binding.nativeAdsMediumBot.root)
                }
                return insets
            }
        }
    }

    /**
     * Does nothing unless the response code is 0 and a list was delivered. Each purchase is then
     * handed to the premium screen in list order, so an empty list does nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val premium = target as PremiumActivity
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                premium.handlePurchase(purchase)
            }
        }
    }

    /**
     * Positions 0 and 1 get fixed strings. Any higher position reads its string resource id from
     * ProtectAppActivity.TABS at that same index, so TABS must hold an entry for every extra tab
     * position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val protectApp = target as ProtectAppActivity
        tab.setText(
            when (position) {
                0 -> protectApp.getString(R.string.unlocked)
                1 -> protectApp.getString(R.string.locked)
                else -> protectApp.getString(ProtectAppActivity.TABS[position])
            }
        )
    }

    /**
     * Runs the step that was waiting on the interstitial. Types not listed fall through to the
     * file actions dialog branch, so any other type must come with that dialog as target.
     */
    override fun onAdClosed() {
        when (type) {
            4 -> {
                val searchEntry = target as SearchEntryActivity
                val vm = searchEntry.viewModel
                // Starts one LockAppTask per locked item on the view model's scope with the IO
                // dispatcher. These tasks run alongside the navigation below and are not awaited
                // before the screen finishes.
                for (appProtect in vm.allItems) {
                    if (appProtect.isLock) {
                        vm.viewModelScope.launch(Dispatchers.IO, block = LockAppTask(vm, appProtect, null))
                    }
                }
                when {
                    // NativeAdHelper.getHomeScreenType() chooses the home screen: 1 opens
                    // HomeActivity, 2 opens HomeActivity2, and any other value opens
                    // HomeActivity3. Types 12 and 20 make the same three-way choice.
                    NativeAdHelper.getHomeScreenType() == 1L -> searchEntry.startActivity(
                        Intent(searchEntry, HomeActivity::class.java)
                    )
                    NativeAdHelper.getHomeScreenType() == 2L -> searchEntry.startActivity(
                        Intent(searchEntry, HomeActivity2::class.java)
                    )
                    else -> searchEntry.startActivity(
                        Intent(searchEntry, HomeActivity3::class.java)
                    )
                }
                // Finishing after starting the home screen removes the search screen from the back
                // stack.
                searchEntry.finish()
                return
            }
            6 -> {
                val imagesVideos = target as ImagesVideosActivity
                // The progress bar is shown before the lock work starts, and nothing in this
                // callback hides it again.
                imagesVideos.binding.progressBar.visibility = View.VISIBLE
                val filesVM = imagesVideos.viewModel
                filesVM.viewModelScope.launch(Dispatchers.IO) { filesVM.lockAppInFiles() }
                return
            }
            11 -> {
                val selectLang = target as SelectLanguageActivity
                selectLang.startActivity(
                    when (NativeAdHelper.getLanguageScreenViewType()) {
                        1L -> Intent(selectLang, LanguageSettingActivity::class.java)
                        2L -> Intent(selectLang, LanguageSettingActivity2::class.java)
                        else -> Intent(selectLang, LanguageSettingActivity::class.java)
                    }
                )
                return
            }
            12 -> {
                val langScreen = target as LanguageSettingActivity2
                when {
                    NativeAdHelper.getHomeScreenType() == 1L -> langScreen.startActivity(
                        Intent(langScreen, HomeActivity::class.java)
                    )
                    NativeAdHelper.getHomeScreenType() == 2L -> langScreen.startActivity(
                        Intent(langScreen, HomeActivity2::class.java)
                    )
                    else -> langScreen.startActivity(
                        Intent(langScreen, HomeActivity3::class.java)
                    )
                }
                // finishAffinity closes this screen and the activities below it in the task that
                // share its affinity, so Back from the home screen does not return to the language
                // flow.
                langScreen.finishAffinity()
                return
            }
            13 -> {
                val launcher = target as LauncherActivity
                launcher.startActivity(
                    Intent(launcher, FirstEntryActivity::class.java)
                )
                // Both launcher entry points, types 13 and 14, open FirstEntryActivity and then
                // finish themselves.
                launcher.finish()
                return
            }
            14 -> {
                val launcherNotify = target as LauncherNotifyActivity
                launcherNotify.startActivity(
                    Intent(launcherNotify, FirstEntryActivity::class.java)
                )
                launcherNotify.finish()
                return
            }
            18 -> {
                val lockAppSuccess = target as LockAppSuccessActivity
                // Returns RESULT_OK with no data to whichever screen started this one.
                lockAppSuccess.setResult(Activity.RESULT_OK)
                lockAppSuccess.finish()
                return
            }
            20 -> {
                val setup = target as SetupActivity
                when {
                    NativeAdHelper.getHomeScreenType() == 1L -> setup.startActivity(
                        Intent(setup, HomeActivity::class.java)
                    )
                    NativeAdHelper.getHomeScreenType() == 2L -> setup.startActivity(
                        Intent(setup, HomeActivity2::class.java)
                    )
                    else -> setup.startActivity(
                        Intent(setup, HomeActivity3::class.java)
                    )
                }
                setup.finish()
                return
            }
            22 -> {
                val zoomTrash = target as ZoomTrashActivity
                val deleteVM = zoomTrash.viewModel
                // A new IO scope is created on each call and not kept, so the delete is not tied
                // to the trash screen's lifecycle.
                CoroutineScope(Dispatchers.IO).launch { DeleteVaultCoroutine(deleteVM).deleteVault() }
                return
            }
            23 -> {
                val allFileSheet = target as AllFileAccessSheet
                val listVM = allFileSheet.viewModel
                // DeleteListFileCoroutine is invoked as a function. The sheet is dismissed at once
                // without waiting for it to finish.
                CoroutineScope(Dispatchers.IO).launch { DeleteListFileCoroutine(listVM)() }
                allFileSheet.dismiss()
                return
            }
            24 -> {
                val permInfo = target as PermissionInfoSheet
                val fileListVM = permInfo.viewModel
                // Unlike the other sheet branches, this one launches on the Main dispatcher, so
                // unlockAppVault starts on the main thread.
                CoroutineScope(Dispatchers.Main).launch { fileListVM.unlockAppVault() }
                permInfo.dismiss()
                return
            }
            else -> {
                // Fallback for every type not matched above, including any unmapped value.
                val fileActions = target as FileActionsDialog
                val lockVM = fileActions.viewModel
                // The move to trash runs in the background while the toast is shown straight away,
                // so the toast can appear before the move completes.
                CoroutineScope(Dispatchers.IO).launch { VaultMoveToTrashAction(lockVM).moveToTrash() }
                // requireContext throws if the dialog is no longer attached, so the context must
                // be taken before dismiss is called below.
                val ctx = fileActions.requireContext()
                val inflater = ctx.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                // Inflated with no parent because the layout becomes the toast's custom view.
                val layout = inflater.inflate(
                    R.layout.toast_notification_move, null as ViewGroup?
                )
                val toast = Toast(ctx)
                toast.duration = 0
                toast.view = layout
                toast.show()
                fileActions.dismiss()
                return
            }
        }
    }

    /**
     * The runtime type of result depends on type. Types 5 and 7 cast it to Boolean, and types 9,
     * 17 and 19 ignore it. Any other type casts it to an ActivityResult from the theme flow, so a
     * mismatched result fails at the cast.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            5 -> {
                val permSheet = target as PermissionBottomSheet
                // A false result leaves the switches as they were.
                if (result as Boolean) {
                    permSheet.updateSwitches()
                }
                return
            }
            7 -> {
                val whyDoes = target as WhyDoesAppLockSheet
                if (result as Boolean) {
                    val filesVM = whyDoes.viewModel
                    // Writes straight to the view model's backing flow to clear the loading flag
                    // before closing the sheet.
                    filesVM._loadingFlag.value = false
                    whyDoes.dismiss()
                }
                return
            }
            9 -> {
                val intruderSelfie = target as IntruderSelfieActivity
                // Launches the activity's launcher again whatever the result was, passing the
                // activity itself as input.
                intruderSelfie.getLauncher().launch(intruderSelfie)
                return
            }
            17 -> {
                val guideSheet = target as PermissionGuideBottomSheet
                // Refreshes the switches whatever the result value is.
                guideSheet.updateSwitches()
                return
            }
            19 -> {
                val notifSheet = target as NotificationPermissionSheet
                notifSheet.updateSwitchStates()
                return
            }
            else -> {
                val previewTheme = target as PreviewThemeActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The theme name is copied into a fresh Intent under the same key and passed
                    // back to this screen's caller. If no name came back, only RESULT_OK is
                    // returned.
                    val themeName = activityResult.data?.getStringExtra("name_theme_success")
                    if (themeName != null) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("name_theme_success", themeName)
                        previewTheme.setResult(Activity.RESULT_OK, resultIntent)
                    } else {
                        previewTheme.setResult(Activity.RESULT_OK)
                    }
                    // Any result code other than RESULT_OK leaves the preview screen open and sets
                    // no result.
                    ThemeHelper.finishScreen(previewTheme)
                }
                return
            }
        }
    }

}
