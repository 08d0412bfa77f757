/*
 * Routes three kinds of callback (activity results, window insets and ad closing) to per-screen
 * code chosen by type. Each screen creates an instance with itself, or its dialog or service, as
 * target. It registers the instance wherever one of the three interfaces is expected, and only
 * that interface's method then runs. The when branch for the number casts target to the class it
 * handles. A number can mean different things in different methods, and each method's else branch
 * catches every number not named before it.
 */
package s

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p6.UnlockVaultAction
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdConfig
import ads.AdManager
import com.valledex.applock.data.model.FileItem
import com.valledex.applock.data.model.Theme
import com.valledex.applock.service.UsageManageService
import com.valledex.applock.ui.component.camouflag.CamouflageActivity
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.firstentry.search.SearchEntryActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.intro.IntroActivity
import com.valledex.applock.ui.component.intro.IntroActivity2
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity
import com.valledex.applock.ui.component.language.LanguageSettingActivity
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity
import com.valledex.applock.ui.component.settings.SettingsActivity
import com.valledex.applock.ui.component.setupscreen.SetupActivity
import com.valledex.applock.ui.component.theme.ThemeActivity
import com.valledex.applock.ui.component.trash.TrashActivity
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity
import com.bgstudio.applock.evnemex.R
import app.dialog.fileinfo.ConfirmActionDialog as AdActionDialog
import app.permission3.PermissionDialog
import app.util.AppPreferences
import app.guide2.PermissionSetupSheet as SetupPermissionDialog
import app.permission.sheet.WhyDoesAppLockSheet as StoragePermissionDialog
import ui.theme.ThemeViewModel

/**
 * One callback object serving many interfaces; type selects which branch runs and target is what
 * it acts on, so target's runtime type must match what the branch for type casts it to, or a
 * ClassCastException follows.
 */
class DispatchingCallback(@JvmField val target: Any, @JvmField val type: Int) :
    OnApplyWindowInsetsListener, AdManager.AdCloseListener, ActivityResultCallback<Any?> {

    /**
     * result arrives as Any?, and each branch casts it to what its launcher returns. The
     * activity-started branches get an ActivityResult, the permission request in 12 gets a
     * Boolean, and branch 15 ignores the result.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            // Branches 11 and 19 run the same steps on two different dialogs, writing
            // permissionResultOk in 11 and settingsResultOk in 19.
            11 -> {
                val dialog = target as PermissionDialog
                val activityResult = result as ActivityResult
                // The result flag is stored before refreshState so the refreshed state reflects
                // this result; onPermissionResult runs only while the dialog is still open.
                dialog.viewModel.permissionResultOk = activityResult.resultCode == Activity.RESULT_OK
                dialog.refreshState()
                if (!dialog.isClosed) {
                    dialog.viewModel.onPermissionResult()
                }
            }
            12 -> {
                val dialog = target as StoragePermissionDialog
                // A grant clears the loading flag and closes the sheet. A denial after which the
                // rationale is still offered records first_request_storage. A later denial with no
                // rationale shows the settings dialog, but only once that flag is set. So a denial
                // with no rationale and no earlier record shows nothing.
                val granted = result as Boolean
                if (granted) {
                    dialog.viewModel._loadingFlag.value = false
                    dialog.dismiss()
                } else if (!dialog.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // The rationale is no longer offered, so explain the permission in a dialog instead
                    if (AppPreferences.sharedPreferences.getBoolean("first_request_storage", false)) {
                        val context = dialog.requireActivity()
                        val title = dialog.getString(R.string.camera_permission)
                        val builder = AlertDialog.Builder(context)
                        builder.setCancelable(true)
                        builder.setTitle(context.getString(R.string.need_permission))
                        builder.setMessage(title)
                        builder.setPositiveButton(
                            context.getString(android.R.string.ok),
                            { _, _ -> dialog.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))) }
                        )
                        builder.create().show()
                    }
                } else {
                    // First denial with a rationale available: remember it so that a later
                    // permanent denial shows the explanation dialog.
                    AppPreferences.sharedPreferences.edit().putBoolean("first_request_storage", true).apply()
                }
            }
            15 -> {
                // The image list is reloaded whatever the launched screen returns.
                val activity = target as IntruderSelfieActivity
                activity.viewModel.loadIntruderImages()
            }
            19 -> {
                val dialog = target as SetupPermissionDialog
                val activityResult = result as ActivityResult
                dialog.viewModel.settingsResultOk = activityResult.resultCode == Activity.RESULT_OK
                dialog.refreshState()
                if (!dialog.isClosed) {
                    dialog.viewModel.onPermissionResult()
                }
            }
            22 -> {
                // From the lock screen, RESULT_OK broadcasts, sets the result and finishes, while
                // any other code leaves the screen open. Otherwise, RESULT_OK with a theme name
                // refreshes the list and keeps the screen open. RESULT_OK without a name finishes,
                // and any other code does nothing.
                val activity = target as ThemeActivity
                val activityResult = result as ActivityResult
                // Opened from the lock screen: on success the lock view is told to show, and the
                // result is passed back before finishing.
                if (activity.intent.action == "open_in_lock_screen") {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        activity.sendBroadcast(Intent("show_lock_view_on_finish"))
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                } else if (activityResult.resultCode == Activity.RESULT_OK) {
                    val name = activityResult.data?.getStringExtra("name_theme_success")
                    if (name != null) {
                        val viewModel = activity.viewModel
                        // toMutableList copies only the outer list. The category objects are still
                        // shared with the current LiveData value, so the clear, the filtering swap
                        // and the isUsed updates below all change those same objects.
                        val listData = viewModel.categories.value?.toMutableList()
                        if (listData != null) {
                            // The Used category is emptied before the isUsed marks are recomputed
                            // below.
                            val usedIndex = listData.indexOfFirst { it.category == "Used" }
                            if (usedIndex != -1) {
                                listData[usedIndex].data.clear()
                            }
                            val gradientIndex = listData.indexOfFirst { it.category == "Gradient" }
                            if (gradientIndex != -1) {
                                // Drop the built-in gradients ("0" to "4") from the list
                                val listThemes = ArrayList<Theme>()
                                // Example: Gradient backgrounds 0, 3 and a/b.jpg leave only
                                // a/b.jpg in listThemes.
                                for (theme in listData[gradientIndex].data) {
                                    if (theme.background_url != "0"
                                        && theme.background_url != "1"
                                        && theme.background_url != "2"
                                        && theme.background_url != "3"
                                        && theme.background_url != "4"
                                    ) {
                                        listThemes.add(theme)
                                    }
                                }
                                // The unfiltered list is kept by reference and put back after the
                                // save. This works because filtering built a new list instead of
                                // changing this one.
                                val bundled = listData[gradientIndex].data
                                listData[gradientIndex].data = listThemes
                                // The categories are saved after filtering but before isUsed is set,
                                // so the saved copy carries the filtered lists only; the list shown
                                // keeps the built-in gradients.
                                ThemeViewModel.saveThemeCategories(activity, listData)
                                listData[gradientIndex].data = bundled
                            } else {
                                // With no Gradient category, the whole list is saved unfiltered.
                                ThemeViewModel.saveThemeCategories(activity, listData)
                            }
                            for (item in listData) {
                                // Matching compares file names without folder or extension.
                                // Background themes/blue.png and name cache/blue.jpg both reduce
                                // to blue, so that theme becomes used. A plain 0 has no slash or
                                // dot and stays 0. Every theme in every category is rewritten, so
                                // all the others become unused, and several can be used at once if
                                // they share a base name.
                                item.data.forEachIndexed { index, data ->
                                    if (data.background_url.substringAfterLast("/").substringBeforeLast(".") ==
                                        name.substringAfterLast("/").substringBeforeLast(".")
                                    ) {
                                        // copy makes a new Theme that replaces the list element,
                                        // rather than changing the old object.
                                        item.data[index] = data.copy(isUsed = true)
                                    } else {
                                        item.data[index] = data.copy(isUsed = false)
                                    }
                                }
                            }
                            // Activity results arrive on the main thread, so the value can be set
                            // directly.
                            viewModel.categories.value = listData
                            // Return here so the activity stays open with the refreshed list; it
                            // finishes only when no theme name came back.
                            return
                        }
                    } else {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
            23 -> {
                // This is the trash zoom screen's result. RESULT_OK with a FileItem under
                // key_trash_zoom_image removes that one item from the adapter. RESULT_OK with no
                // data, or with any other extra, changes nothing.
                val activity = target as TrashActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val obj = data.getSerializableExtra("key_trash_zoom_image")
                        // Any extra that is not a FileItem, including a missing one, is ignored.
                        val fileItem = if (obj is FileItem) obj else null
                        if (fileItem != null) {
                            activity.trashAdapter.removeSelected(listOf(fileItem))
                        }
                    }
                }
            }
            else -> {
                // Every number not named above lands here, so target must then be an
                // UninstallProtectionActivity. Only RESULT_OK turns protection on.
                val activity = target as UninstallProtectionActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.setUninstallProtection(true)
                    // If the toast has no view, the toast is skipped, but protection has still
                    // been set above.
                    val view = activity.enableToast.view
                    // The toast is shown only if it is not already on screen, so repeated results
                    // do not stack toasts.
                    if (view != null && !view.isShown) {
                        activity.enableToast.show()
                    }
                }
            }
        }
    }

    /**
     * Type 9 adjusts the lock view held by UsageManageService. Every other number adjusts
     * LockScreenActivity with the same margin steps.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            9 -> {
                val service = target as UsageManageService
                // 7: system bars
                val systemBars = insets.getInsets(7)
                val top = systemBars.top
                if (top > 0) {
                    val iconHolder = service.lockBinding.viewIconHolder
                    val marginParams = iconHolder.layoutParams as? ViewGroup.MarginLayoutParams
                    // The inset is added only while the margin still equals its default, so
                    // repeated inset passes do not stack the top inset onto the margin more than
                    // once.
                    if ((marginParams?.topMargin ?: 0) == service.defaultIconTopMargin) {
                        // Example: a default top margin of 16 with a top inset of 24 becomes 40. A
                        // later pass sees 40, not 16, and leaves it alone.
                        val params = service.lockBinding.viewIconHolder.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin += top
                        service.lockBinding.viewIconHolder.layoutParams = params
                    }
                }
                // In the service the bottom inset is applied only on API 30 and above, unlike the
                // activity branch below, which applies it on every level.
                if (Build.VERSION.SDK_INT >= 30) {
                    val bottom = systemBars.bottom
                    if (bottom > 0) {
                        val adsRoot = service.lockBinding.nativeAds.root
                        val marginParams = adsRoot.layoutParams as? ViewGroup.MarginLayoutParams
                        // Same guard as the top margin: the bottom inset is applied at most once
                        // per default margin value.
                        if ((marginParams?.bottomMargin ?: 0) == service.defaultAdsBottomMargin) {
                            val params = service.lockBinding.nativeAds.root.layoutParams as ConstraintLayout.LayoutParams
                            params.bottomMargin += bottom
                            service.lockBinding.nativeAds.root.layoutParams = params
                        }
                    }
                }
                // The insets go back unconsumed, so child views still receive them.
                return insets
            }
            else -> {
                val activity = target as LockScreenActivity
                // 7: system bars
                val systemBars = insets.getInsets(7)
                val top = systemBars.top
                if (top > 0) {
                    val iconHolder = activity.binding.viewIconHolder
                    val marginParams = iconHolder.layoutParams as? ViewGroup.MarginLayoutParams
                    if ((marginParams?.topMargin ?: 0) == activity.defaultIconTopMargin) {
                        val params = activity.binding.viewIconHolder.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin += top
                        activity.binding.viewIconHolder.layoutParams = params
                    }
                }
                val bottom = systemBars.bottom
                if (bottom > 0) {
                    val adsRoot = activity.binding.nativeAds.root
                    val marginParams = adsRoot.layoutParams as? ViewGroup.MarginLayoutParams
                    // Guard against applying the bottom inset twice when insets are dispatched
                    // again.
                    if ((marginParams?.bottomMargin ?: 0) == activity.defaultAdsBottomMargin) {
                        // Example: a default bottom margin of 8 with a 48 px navigation bar
                        // becomes 56, and later passes leave 56 as it is.
                        val params = activity.binding.nativeAds.root.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin += bottom
                        activity.binding.nativeAds.root.layoutParams = params
                    }
                }
                return insets
            }
        }
    }

    /**
     * Type picks the screen that is leaving. 10 simply finishes the search screen, and 20 opens
     * camouflage while settings stays open. The rest start their next screen and then finish.
     */
    override fun onAdClosed() {
        when (type) {
            10 -> {
                val activity = target as SearchEntryActivity
                activity.finish()
            }
            13 -> {
                val activity = target as IntroActivity
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, so back from FirstEntryActivity does not return to the intro.
                activity.startActivity(Intent(activity, FirstEntryActivity::class.java))
                activity.finishAffinity()
            }
            14 -> {
                val activity = target as IntroActivity2
                activity.startActivity(Intent(activity, FirstEntryActivity::class.java))
                activity.finishAffinity()
            }
            16 -> {
                val activity = target as LanguageSettingActivity
                // homeScreenType 1 and 2 pick their own home screens; every other value falls back
                // to HomeActivity3.
                if (AdConfig.homeScreenType() == 1L) {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                } else if (AdConfig.homeScreenType() == 2L) {
                    activity.startActivity(Intent(activity, HomeActivity2::class.java))
                } else {
                    activity.startActivity(Intent(activity, HomeActivity3::class.java))
                }
                activity.finishAffinity()
            }
            17 -> {
                // Reached from ZaldeRixActivity after a matched pattern. The chosen home screen
                // starts, notify_screen_on_off is set to false, and this activity and those below
                // it with its affinity close.
                val activity = target as ZaldeRixActivity
                val intent = if (AdConfig.homeScreenType() == 1L) {
                    Intent(activity, HomeActivity::class.java)
                } else if (AdConfig.homeScreenType() == 2L) {
                    Intent(activity, HomeActivity2::class.java)
                } else {
                    Intent(activity, HomeActivity3::class.java)
                }
                // 32768 is FLAG_ACTIVITY_CLEAR_TASK, so the chosen home screen starts in a fresh
                // task.
                intent.addFlags(32768)
                activity.startActivity(intent)
                // The flag is cleared before the activity finishes, so the write is queued even
                // though the screen goes away.
                AppPreferences.sharedPreferences.edit().putBoolean("notify_screen_on_off", false).apply()
                activity.finishAffinity()
            }
            20 -> {
                val activity = target as SettingsActivity
                // CamouflageActivity opens on top, and SettingsActivity stays open below it.
                activity.startActivity(Intent(activity, CamouflageActivity::class.java))
            }
            21 -> {
                val activity = target as SetupActivity
                // The next setup screen starts before this one finishes.
                SetupActivity.startNextScreen(activity)
                activity.finish()
            }
            else -> {
                val dialog = target as AdActionDialog
                // The unlock runs on the IO dispatcher in a scope of its own, not tied to the
                // dialog. It keeps running after the dismiss just below, which does not wait for
                // it.
                CoroutineScope(Dispatchers.IO).launch { UnlockVaultAction(dialog.viewModel).unlockVault() }
                dialog.dismiss()
            }
        }
    }

}
