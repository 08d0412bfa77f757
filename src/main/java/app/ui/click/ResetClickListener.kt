/*
 * Routes every click to one of nine branches chosen by the integer action, casting payload and
 * owner to the binding, dialog, sheet, intent, activity or fragment that branch expects, so a
 * wrong pairing throws ClassCastException. Branches 0 to 2 close an exit dialog and then either
 * finish the task or clear caches. Branches 3, 4, 7 and 8 update re-lock or password type in
 * preferences and post the same value to LiveData so observers refresh. Branch 5 picks a premium
 * plan and branch 6 opens a settings screen. The default branch collects PIN digits and, on the
 * fourth, compares them with the first entry and may save the PIN.
 */
package app.ui.click

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.binding.DialogReLockTypeBinding
import app.binding.PasswordTypeBinding
import app.binding.PinCircleBinding
import app.binding.PremiumPlanBinding
import com.valledex.applock.ui.component.guide.GuidePermissionActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity
import com.valledex.applock.ui.component.premium.PremiumActivity
import com.valledex.applock.ui.component.settings.SettingsActivity
import com.valledex.applock.ui.component.setupscreen.SetupActivity
import app.lock.ui.ConfirmPinFragment
import app.guide2.PermissionSetupSheet
import viewmodel.PinViewModel
import app.util.ActivityLauncher
import app.util.ListUtils

// Shared click listener; `action` selects which screen's handler runs.
class ResetClickListener(val action: Int, val payload: Any?, val owner: Any?) : View.OnClickListener {

    /**
     * The view argument is read only by action 5, which requires it non-null, and by the default
     * branch, which requires a TextView.
     */
    override fun onClick(view: View?) {
        when (action) {
            // The dialog is dismissed first in every case; finishAffinity closes the whole task
            // when shouldExitApp is set, otherwise the app stays open and only its ad and image
            // caches are cleared.
            0 -> { (payload as AlertDialog).dismiss(); (owner as HomeActivity).also { activity -> if (activity.shouldExitApp) { activity.finishAffinity() } else { activity.flushAdManagerCaches(); activity.clearGlideCaches() } } }
            // If no activity can open the web store address, the catch retries with a market URI
            // built from this app's own package name; the task is finished after either launch
            // succeeds.
            1 -> { (payload as AlertDialog).dismiss(); (owner as HomeActivity2).also { activity -> try { activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.applock.evnemex"))); activity.finishAffinity() } catch (anf: ActivityNotFoundException) { activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=${activity.packageName}"))); activity.finishAffinity() } } }
            2 -> { (payload as AlertDialog).dismiss(); (owner as HomeActivity3).also { activity -> if (activity.shouldExitApp) { activity.finishAffinity() } else { activity.flushAdManagerCaches(); activity.clearGlideCaches() } } }
            3 -> {
                val binding = payload as DialogReLockTypeBinding
                val activity = owner as ZaldeRixActivity
                // Re-lock type 1 means lock again after screen off, so only that option is shown
                // selected.
                binding.tvAfterExit.isSelected = false
                binding.tvAfterScreenOff.isSelected = true
                // apply writes preferences asynchronously and postValue delivers on the main
                // thread later, so observers see 1 after this click returns.
                activity.viewModel.also { viewModel -> viewModel.preferences.edit().putInt("re_lock_type", 1).apply(); viewModel.reLockType.postValue(1) }
                activity.reLockTypeDialog.dismiss()
            }
            // Same as action 3, with LockScreenActivity as the owner.
            4 -> {
                val binding = payload as DialogReLockTypeBinding
                val activity = owner as LockScreenActivity
                binding.tvAfterExit.isSelected = false
                binding.tvAfterScreenOff.isSelected = true
                activity.viewModel.also { viewModel -> viewModel.preferences.edit().putInt("re_lock_type", 1).apply(); viewModel.reLockType.postValue(1) }
                activity.reLockTypeDialog.dismiss()
            }
            5 -> {
                val binding = payload as PremiumPlanBinding
                val activity = owner as PremiumActivity
                // The clicked view is the monthly item; weekly and yearly items and groups are
                // cleared so exactly one plan appears chosen.
                view!!.isSelected = true
                binding.itemWeekly.isSelected = false
                binding.itemYearly.isSelected = false
                activity.selectedPlanId = "applock-monthly-cost"
                PremiumActivity.setPlanGroupSelected(binding.groupItemWeekly, false)
                PremiumActivity.setPlanGroupSelected(binding.groupItemMonthly, true)
                PremiumActivity.setPlanGroupSelected(binding.groupItemYearly, false)
            }
            // Here owner is the settings intent rather than an activity; the guide screen is
            // started after the settings launch so it sits above it.
            6 -> { val sheet = payload as PermissionSetupSheet; val displayOverAppsIntent = owner as Intent; sheet.launchSettingsIntent(sheet.settingsLauncher, displayOverAppsIntent); sheet.startActivity(Intent(sheet.requireContext(), GuidePermissionActivity::class.java)) }
            7 -> {
                val binding = payload as DialogReLockTypeBinding
                val activity = owner as SettingsActivity
                binding.tvAfterExit.isSelected = true
                binding.tvAfterScreenOff.isSelected = false
                // Re-lock type 0 means lock again after leaving the app; this path saves through
                // saveSetting instead of editing preferences directly.
                activity.viewModel.also { viewModel -> viewModel.saveSetting(0, "re_lock_type"); viewModel.reLockTypeLive.postValue(0) }
                activity.reLockTypeDialog.dismiss()
            }
            8 -> {
                val binding = payload as PasswordTypeBinding
                val activity = owner as SettingsActivity
                binding.tvPattern.isSelected = false
                binding.tvPin.isSelected = true
                val settingsViewModel = activity.viewModel
                // A PIN already exists, so switch type directly; otherwise open setup first
                if (settingsViewModel.savedPin.isNotBlank() && settingsViewModel.pinCells != null) {
                    activity.passwordType = 1
                    activity.viewModel.also { viewModel -> viewModel.preferences.edit().putInt("password_type", 1).apply(); viewModel.passwordTypeLive.postValue(1) }
                } else {
                    // set_up_type 1 asks setup for a PIN and the mode tells it a type change is in
                    // progress; the result comes back through setupLauncher.
                    Intent(activity, SetupActivity::class.java).also { intent -> intent.putExtra("set_up_type", 1); intent.putExtra("set_up_mode", "mode_change_password_type"); ActivityLauncher.launch(activity.setupLauncher, activity, intent) }
                }
                // The dialog closes whether the type switched at once or setup was launched.
                activity.passwordTypeDialog.dismiss()
            }
            else -> {
                val binding = payload as PinCircleBinding
                val fragment = owner as ConfirmPinFragment
                val customPINInputCircle = binding.pinInput
                // Taps after the fourth digit are ignored until the input is cleared elsewhere.
                if (customPINInputCircle.numbers.size != 4) {
                    val textView = view as TextView
                    // A label such as " 7 " trims to 7; non-numeric text yields null and the tap
                    // does nothing.
                    val numberParsed = textView.text.trim().toString().toIntOrNull()
                    numberParsed?.let { number ->
                        customPINInputCircle.addNumber(number.toInt())
                        val enteredNumbers = customPINInputCircle.numbers
                        // Matching is checked only when this tap completes four digits.
                        if (enteredNumbers.size == 4) {
                            val viewModel = fragment.viewModel.value as PinViewModel
                            val firstPin = viewModel.firstPin.value
                            val pinMatched = viewModel.pinMatched
                            // With no first PIN recorded the attempt counts as a mismatch and
                            // nothing is saved.
                            if (firstPin != null) {
                                val matched = ListUtils.isSameList(firstPin, enteredNumbers)
                                if (matched) {
                                    // Stored as comma-separated digits, e.g. "1, 2, 3, 4"
                                    val builder = StringBuilder()
                                    for (index in enteredNumbers.indices) {
                                        // No separator follows the last digit, so [0, 0, 5, 9]
                                        // becomes "0, 0, 5, 9".
                                        if (index == enteredNumbers.lastIndex) {
                                            builder.append(enteredNumbers[index].toString())
                                        } else {
                                            builder.append("${enteredNumbers[index]}, ")
                                        }
                                    }
                                    val savedPin = builder.toString()
                                    val preferences = viewModel.preferences
                                    // apply updates the in-memory preferences at once, so
                                    // observers reacting to the posted match already read the new
                                    // PIN and type.
                                    preferences.edit().putString("saved_pin", savedPin).apply()
                                    preferences.edit().putInt("password_type", 1).apply()
                                }
                                // true is posted only after saving; a mismatch posts false and
                                // leaves preferences unchanged.
                                pinMatched.postValue(matched)
                            } else {
                                pinMatched.postValue(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
