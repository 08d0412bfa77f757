/*
 * Handles many unrelated click actions through one View.OnClickListener, choosing the action by
 * the integer `type` and casting the two captured objects to whatever that action expects. The
 * PIN-keypad actions build a four-digit entry, compare it with `pendingActions`, and then either
 * unlock or count the failure toward retry and intruder limits. The other actions toggle
 * selections, write preferences, dismiss dialogs or start activities on the objects passed in.
 * `type`, `first` and `second` must be built together, because a mismatched pair throws
 * ClassCastException only when the view is clicked.
 */
package app.click

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.valledex.applock.data.model.AppProtect
import com.valledex.applock.data.model.FileItem
import com.valledex.applock.data.model.Theme
import com.valledex.applock.service.UsageManageService
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.guide.GuidePermissionActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity
import com.valledex.applock.ui.component.premium.PremiumActivity
import com.valledex.applock.ui.component.settings.SettingsActivity
import com.valledex.applock.ui.component.setupscreen.SetupActivity
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity
import app.binding.ActivityLockScreenBinding
import binding.DialogNewAppBinding
import app.binding.DialogReLockTypeBinding
import app.binding.FirstEntryBinding
import app.binding.PasswordTypeBinding
import app.binding.PremiumPlanBinding
import app.binding.SettingsBinding
import app.util.AppPreferences
import app.util.ListUtils
import app.util.ActivityLauncher
import app.applock.ui.ToggleCallback
import ads.RewardedAdManager
import app.trash.TrashItemListener
import app.ui.theme.ThemeClickListener as ThemeItemListener
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import app.guide2.PermissionSetupSheet
import app.firstentry.selectAllApp

// `first` and `second` hold the objects captured for the click action chosen by `type`
class ActionClickListener2(
        val type: Int,
        val first: Any,
        val second: Any
) : View.OnClickListener {
    /**
     * Builds the type 1 listener for the service lock screen. The argument order is swapped so
     * that `first` is the UsageManageService and `second` is the binding, which is what branch 1
     * casts them to.
     */
    constructor(binding: ActivityLockScreenBinding, service: UsageManageService) : this(
            1,
            service,
            binding
    )

    /**
     * Dispatches on `type` at click time. Any value other than 0–15 falls into the else branch,
     * which treats `first` as a FileItem.
     */
    override fun onClick(v: View) {
        when (type) {
            // Closes the new-app dialog through the service so that it can clean up its own
            // overlay.
            0 -> {
                (first as UsageManageService).dismissNewAppDialog(second as DialogNewAppBinding)
            }

            // Runs the PIN keypad on the service-hosted lock screen. All checking happens here,
            // without a view model.
            1 -> {
                val service = first as UsageManageService
                val lockScreenBinding = second as ActivityLockScreenBinding
                // Reads the digit from the pressed key's label. For example, " 7 " gives 7, while
                // a blank or non-numeric label gives null and the press is ignored.
                val number = (v as TextView).text.toString().trim().toIntOrNull()
                number?.let {
                    val customView = lockScreenBinding.customInputPIN
                    // Caps the entry at four digits. Once four are held, further presses do
                    // nothing until the input is cleared elsewhere.
                    if (customView.numbers.size < 4) {
                        customView.addNumber(it)
                        val listInput = customView.numbers
                        // Checks the entry only when the fourth digit arrives.
                        if (listInput.size == 4) {
                            // If `pendingActions` is null, the run block sets `lockScreenVisible`
                            // to false. The entry then counts as a failure without using up a try.
                            service.pendingActions?.let { pendingActions ->
                                service.lockScreenVisible = ListUtils.isSameList(pendingActions, listInput)
                                // On a wrong PIN, one try is used. When the count reaches 0, the
                                // countdown starts unless it is already running, and the count is
                                // reset to 1 and saved. Starting from 5, the fifth wrong PIN
                                // starts the timer, and each later wrong PIN drops the count to 0
                                // again.
                                if (!service.lockScreenVisible) {
                                    service.tryCountAvailable--
                                    if (service.tryCountAvailable == 0) {
                                        if (!service.countdownRunning) {
                                            service.retryCountdownTimer.start()
                                        }
                                        service.tryCountAvailable = 1
                                        AppPreferences.sharedPreferences.edit()
                                                .putInt("try_count_available", 1)
                                                .apply()
                                    }
                                } else {
                                    // A matching PIN restores the full five tries, both in
                                    // preferences and in memory.
                                    service.appPreferences.putInt(5, "try_count_available")
                                    service.tryCountAvailable = 5
                                }
                            } ?: run { service.lockScreenVisible = false }
                            // At this point `lockScreenVisible` is true only when the four digits
                            // matched `pendingActions`.
                            if (service.lockScreenVisible) {
                                // Hides any wrong-PIN toast that is still on screen before
                                // unlocking.
                                if (service.pinToast.view?.isShown == true) {
                                    service.pinToast.cancel()
                                }
                                // Clears the screen on/off flag before `unlockAndReset` runs.
                                AppPreferences.sharedPreferences.edit()
                                        .putBoolean("notify_screen_on_off", false)
                                        .apply()
                                service.unlockAndReset()
                            } else {
                                // The wrong state and the toast appear only while the four digits
                                // are still held. Because of the `== false` check, a toast with a
                                // null view is never shown.
                                if (service.lockBinding.customInputPIN.numbers.size == 4) {
                                    service.lockBinding.customInputPIN.showWrongState()
                                    // Shows the toast only if it is not already visible, so that
                                    // repeated failures do not stack toasts.
                                    if (service.pinToast.view?.isShown == false) {
                                        service.pinToast.show()
                                    }
                                }
                                // Both branches count each failed non-empty entry. Once
                                // `authFailureCount` reaches `intruderCount`, the false branch
                                // saves a timestamp string and the true branch captures a photo,
                                // and both set `have_hacker_key`.
                                if (!AppPreferences.getBoolean("intruder_enable", false)) {
                                    if (!service.lockBinding.customInputPIN.numbers
                                                    .isNullOrEmpty()
                                    ) {
                                        // The count is never reset in this method. With an
                                        // `intruderCount` of 3, the third failure triggers the
                                        // action and every later failure triggers it again.
                                        service.authFailureCount++
                                        if (service.authFailureCount >= service.intruderCount) {
                                            AppPreferences.saveToPreferences(
                                                            "time_recent_hacker",
                                                            "${System.currentTimeMillis()}"
                                            )
                                            AppPreferences.putBoolean("have_hacker_key", true)
                                        }
                                    }
                                } else {
                                    if (!service.lockBinding.customInputPIN.numbers
                                                    .isNullOrEmpty()
                                    ) {
                                        service.authFailureCount++
                                        if (service.authFailureCount >= service.intruderCount) {
                                            service.captureIntruderPhoto()
                                            AppPreferences.putBoolean("have_hacker_key", true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Passes the receiver a `copy()` of the item rather than the instance bound to the
            // row.
            2 -> {
                (first as ToggleCallback).onItemClick(
                        (second as AppProtect).copy()
                )
            }

            // Flips select-all for the page currently shown by the pager.
            3 -> {
                val firstEntryBinding = second as FirstEntryBinding
                val viewModel = (first as FirstEntryActivity).viewModel
                // The new action is the opposite of the button's current selected state. An
                // unselected button therefore requests select-all with true.
                val action = !firstEntryBinding.btnSelectAll.isSelected
                val pageTag = firstEntryBinding.pager.currentItem
                viewModel.selectAllApp(pageTag, action)
            }

            // Dismisses the dialog and opens a store listing.
            4 -> {
                val dialog = first as AlertDialog
                val myContext = second as HomeActivity
                dialog.dismiss()
                myContext.apply {
                    try {
                        // Tries a web URL first. If no activity handles it, the code falls back to
                        // a `market:` URI built from this app's own `packageName`.
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                "https://play.google.com/store/apps/details?id=com.bgstudio.applock.evnemex"
                                        )
                                )
                        )
                        // The task is finished after either launch, so the app closes once the
                        // store opens.
                        finishAffinity()
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$packageName")
                                )
                        )
                        finishAffinity()
                    }
                }
            }

            // If `isCreated` is true, the whole task is closed. Otherwise the dialog only leads
            // back into setup, and the UI is refreshed.
            5 -> {
                val dialog = first as AlertDialog
                val myContext = second as HomeActivity2
                dialog.dismiss()
                myContext.apply {
                    if (isCreated) finishAffinity() else {
                        requestSetup()
                        updateUi()
                    }
                }
            }

            // Behaves the same as branch 5, but for HomeActivity3.
            6 -> {
                val dialog = first as AlertDialog
                val myContext = second as HomeActivity3
                dialog.dismiss()
                myContext.apply {
                    if (isCreated) finishAffinity() else {
                        requestSetup()
                        updateUi()
                    }
                }
            }

            // Chooses re-lock type 0. It marks the matching option as selected, saves the type,
            // and publishes it before dismissing the dialog.
            7 -> {
                val dialogBinding = first as DialogReLockTypeBinding
                val myContext = second as ZaldeRixActivity

                dialogBinding.apply {
                    tvAfterExit.isSelected = true
                    tvAfterScreenOff.isSelected = false
                }
                val viewModel = myContext.viewModel
                viewModel.preferences.edit().putInt("re_lock_type", 0).apply()
                // `postValue` delivers the value to observers later, on the main thread, so it is
                // not yet visible right after this call.
                viewModel.reLockType.postValue(0)
                myContext.reLockTypeDialog.dismiss()
            }

            // Runs the PIN keypad inside LockScreenActivity. Unlike branch 1, it only publishes
            // results to LiveData, and the activity reacts to them.
            8 -> {
                val lockScreenBinding = first as ActivityLockScreenBinding
                val myContext = second as LockScreenActivity
                val number = (v as TextView).text.toString().trim().toIntOrNull()
                number?.let {
                    val customView = lockScreenBinding.customInputPIN
                    if (customView.numbers.size < 4) {
                        customView.addNumber(it)
                        val listInput = customView.numbers
                        if (listInput.size == 4) {
                            myContext.viewModel.apply {
                                // A null `pendingActions` posts false without using a try.
                                pendingActions?.let { pendingActions ->
                                    isNumberCorrect = ListUtils.isSameList(pendingActions, listInput)
                                    lockAppLiveData.postValue(isNumberCorrect)
                                    // A wrong PIN posts the decremented count. Unlike branch 1,
                                    // this branch does not reset the count at zero.
                                    if (!isNumberCorrect) {
                                        tryCountAvailable--
                                        tryCountLiveData.postValue(tryCountAvailable)
                                    } else {
                                        // A correct PIN saves the full count of five tries.
                                        preferences.edit()
                                                .putInt("try_count_available", 5)
                                                .apply()
                                    }
                                } ?: lockAppLiveData.postValue(false)
                            }
                        }
                    }
                }
            }

            // Does the same as branch 7, but for the dialog owned by LockScreenActivity.
            9 -> {
                val dialogBinding = first as DialogReLockTypeBinding
                val myContext = second as LockScreenActivity

                dialogBinding.apply {
                    tvAfterExit.isSelected = true
                    tvAfterScreenOff.isSelected = false
                }
                val viewModel = myContext.viewModel
                viewModel.preferences.edit().putInt("re_lock_type", 0).apply()
                viewModel.reLockType.postValue(0)
                myContext.reLockTypeDialog.dismiss()
            }

            // Selects the weekly plan. The clicked view is marked as selected, the monthly and
            // yearly items are cleared, and only the weekly group is highlighted.
            10 -> {
                val premiumPlanBinding = first as PremiumPlanBinding

                val myContext = second as PremiumActivity

                v.isSelected = true
                premiumPlanBinding.itemMonthly.isSelected = false
                premiumPlanBinding.itemYearly.isSelected = false

                // `selectedPlanId` records which plan a later purchase step will use.
                myContext.selectedPlanId = "applock-weekly-cost"
                PremiumActivity.updateGroup(
                        premiumPlanBinding.groupItemWeekly,
                        true
                )
                PremiumActivity.updateGroup(
                        premiumPlanBinding.groupItemMonthly,
                        false
                )
                PremiumActivity.updateGroup(
                        premiumPlanBinding.groupItemYearly,
                        false
                )
            }

            // Launches the settings intent passed in `second` through the sheet's launcher, then
            // starts the guide activity on top of it.
            11 -> {
                val myContext = first as PermissionSetupSheet
                myContext.launchSettingsIntent(myContext.settingsLauncher, second as Intent)
                myContext.startActivity(
                        Intent(myContext.requireContext(), GuidePermissionActivity::class.java)
                )
            }

            // Toggles app lock from a click on the settings row.
            12 -> {
                val myContext = first as SettingsActivity
                val settingsBinding = second as SettingsBinding

                // `updateLockStatus` receives the switch state from before the toggle. If the
                // switch is checked, it gets true and the switch then becomes unchecked.
                myContext.updateLockStatus(settingsBinding.switchAppLock.isChecked)
                settingsBinding.switchAppLock.isChecked = !settingsBinding.switchAppLock.isChecked
            }

            // Selects pattern as the password type.
            13 -> {
                val passwordBinding = first as PasswordTypeBinding
                val myContext = second as SettingsActivity

                passwordBinding.apply {
                    tvPattern.isSelected = true
                    tvPin.isSelected = false
                }
                val viewModel = myContext.viewModel
                // If both a saved password and pattern cells already exist, the type is switched
                // in place and `changeState` is set to 1. Otherwise SetupActivity is opened so the
                // user can create a pattern first.
                if (!viewModel.savedPassword.isBlank() && viewModel.patternCells != null) {
                    myContext.changeState = 1
                    myContext.viewModel.apply {
                        preferences.edit().putInt("password_type", 0).apply()
                        passwordType.postValue(0)
                    }
                } else {
                    val intent =
                            Intent(myContext, SetupActivity::class.java).apply {
                                putExtra("set_up_type", 0)
                                putExtra(
                                        "set_up_mode",
                                        "mode_change_password_type"
                                )
                            }
                    ActivityLauncher.launch(myContext.setupLauncher, myContext, intent)
                }
                // The dialog closes on both paths.
                myContext.passwordTypeDialog.dismiss()
            }

            // Only a theme that is not already in use is forwarded, and it is passed as a copy.
            14 -> {
                val theme = first as Theme
                val themeItemListener = second as ThemeItemListener
                if (!theme.isUsed) {
                    themeItemListener.onThemeClick(theme.copy())
                }
            }

            // Shows a rewarded ad. The callback hands the dialog to `onRewardedAdClosed`.
            15 ->{
                val myContext = first as PreviewThemeActivity
                val alertBuilder = second as AppCompatAlertDialog
                RewardedAdManager.instance.showAd(myContext) {
                    myContext.onRewardedAdClosed(alertBuilder)
                }
            }
            else -> {
                // Handles a trash item. If `fileItem.type` is true the item is restored, otherwise
                // it is opened.
                val fileItem = first as FileItem
                val viewModel = second as TrashItemListener
                if (fileItem.type) {
                    viewModel.onItemRestore(fileItem)
                } else {
                    viewModel.onItemClick(fileItem)
                }
            }
        }
    }
}
