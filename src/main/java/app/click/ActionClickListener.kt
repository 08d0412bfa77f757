/*
 * Handles clicks for many unrelated screens from one View.OnClickListener class by switching on an
 * integer kind, then casting host and payload to whatever that kind expects. Each branch does one
 * of three things: it forwards the click to a callback, feeds a digit into a PIN input, or
 * dismisses a dialog and starts or finishes activities. Nothing is kept between clicks beyond the
 * three constructor values, so one instance performs the same action on every click.
 */
package app.click

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import ads.nativead.InterstitialUtil
import app.applock.ui.ToggleCallback
import app.binding.ActivityLockScreenBinding
import app.binding.DialogReLockTypeBinding
import app.binding.FirstEntryBinding
import binding.DialogNewAppBinding as NewAppDialogBinding
import app.binding.PinCircleBinding
import com.valledex.applock.data.model.AppProtect
import com.valledex.applock.service.UsageManageService
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity
import com.valledex.applock.ui.component.premium.PremiumActivity
import com.valledex.applock.ui.component.settings.SettingsActivity
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity
import app.intruder.IntruderItemListener
import app.lock.ui.PinLockFragment
import app.guide2.PermissionSetupSheet
import protectlist.ProtectItemListener
import java.io.File

/**
 * kind picks the branch in onClick. host and payload must be the exact types that branch casts to,
 * or the click throws ClassCastException. A kind outside 0 to 12 makes the click do nothing,
 * because the when has no else branch.
 */
class ActionClickListener(
    val kind: Int,
    val host: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (host as UsageManageService).dismissNewAppDialog(
                    payload as NewAppDialogBinding
                )
            }

            // The listener receives the result of copy() rather than the payload object itself.
            1 -> {
                (host as ToggleCallback).onToggle(
                    (payload as AppProtect).copy()
                )
            }

            // The select-all request is the inverse of the button's current state, so a selected
            // button asks for deselection. It is sent with the index of the page the pager
            // currently shows.
            2 -> {
                (host as FirstEntryActivity).let { activity ->
                    (payload as FirstEntryBinding).let { binding ->
                        activity.viewModel.onSelectAllButtonClick(
                            !binding.btnSelectAll.isSelected,
                            binding.pager.currentItem
                        )
                    }
                }
            }

            // Kinds 3 and 4 do the same thing for two different activity types. The dialog is
            // dismissed before the activity is finished or reset.
            3 -> {
                (host as AlertDialog).let { dialog ->
                    (payload as HomeActivity).let { activity ->
                        dialog.dismiss()
                        // finishAll chooses between closing the whole task and returning to the
                        // main screen with the back stack cleared.
                        if (activity.finishAll) {
                            activity.finishAffinity()
                        } else {
                            activity.clearBackStack()
                            activity.openMainScreen()
                        }
                    }
                }
            }

            4 -> {
                (host as AlertDialog).let { dialog ->
                    (payload as HomeActivity2).let { activity ->
                        dialog.dismiss()
                        if (activity.finishAll) {
                            activity.finishAffinity()
                        } else {
                            activity.clearBackStack()
                            activity.openMainScreen()
                        }
                    }
                }
            }

            5 -> {
                (host as AlertDialog).let { dialog ->
                    (payload as HomeActivity3).let { activity ->
                        dialog.dismiss()
                        // finishAffinity runs only after a start succeeds. If the web link has no
                        // handler, ActivityNotFoundException sends control to the market link
                        // built from this app's own package name.
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.applock.evnemex")
                                )
                            )
                            activity.finishAffinity()
                        } catch (anfe: ActivityNotFoundException) {
                            // An exception thrown here is not caught, so the activity stays open.
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.packageName)
                                )
                            )
                            activity.finishAffinity()
                        }
                    }
                }
            }

            6 -> {
                (host as IntruderItemListener).onItemClick(
                    payload as File
                )
            }

            // The tapped key's label becomes the digit: a label such as " 7 " trims to 7, while a
            // non-numeric label gives null and the tap is ignored. Taps made after four digits are
            // held are ignored as well.
            7 -> {
                (host as ActivityLockScreenBinding).let { binding ->
                    val activity = payload as ZaldeRixActivity
                    (view as TextView).text.trim().toString().toIntOrNull()?.let { number ->
                        if (binding.customInputPIN.numbers.size < 4) {
                            binding.customInputPIN.addNumber(number)
                            // The check runs once, on the tap that brings the count to exactly
                            // four. A fifth tap never reaches addNumber because of the size guard
                            // above.
                            if (binding.customInputPIN.numbers.size == 4) {
                                activity.viewModel.checkPIN(
                                    binding.customInputPIN.numbers
                                )
                            }
                        }
                    }
                }
            }

            8 -> {
                (host as ProtectItemListener).onItemClick(
                    (payload as AppProtect).copy()
                )
            }

            // The payload is the Intent to launch, and the sheet supplies its own
            // settingsLauncher.
            9 -> {
                (host as PermissionSetupSheet).let { sheet ->
                    sheet.launchSettingsIntent(
                        sheet.settingsLauncher, payload as Intent
                    )
                }
            }

            // Picks the second re-lock option: the screen-off label is marked selected and the
            // after-exit label unselected. The value 1 is saved before the dialog closes.
            10 -> {
                (host as DialogReLockTypeBinding).let { binding ->
                    val activity = payload as SettingsActivity
                    binding.tvAfterExit.isSelected = false
                    binding.tvAfterScreenOff.isSelected = true
                    activity.viewModel.saveReLockType(1)
                    activity.reLockTypeDialog.dismiss()
                }
            }

            // Unlike kind 7, this branch adds a digit without checking the count first.
            11 -> {
                (host as PinCircleBinding).let { binding ->
                    val fragment = payload as PinLockFragment
                    (view as TextView).text.trim().toString().toIntOrNull()?.let {
                        binding.pinInput.addNumber(it)
                        // Submission fires only when the count equals four. toList() hands the
                        // view model a separate list rather than the input's own collection.
                        if (binding.pinInput.numbers.size == 4) {
                            fragment.viewModel.pinSubmitted(
                                binding.pinInput.numbers.toList()
                            )
                        }
                    }
                }
            }

            12 -> {
                (host as PreviewThemeActivity).let { activity ->
                    (payload as androidx.appcompat.app.AlertDialog).let {
                        val intent = Intent(
                            activity, PremiumActivity::class.java
                        )
                        // The premium screen starts from the callback passed to showAd, so when it
                        // opens depends on when showAd invokes that callback.
                        InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity) {
                            activity.startActivity(intent)
                        }
                        // The dialog is dismissed right after showAd is called, without waiting
                        // for the callback.
                        it.dismiss()
                    }
                }
            }
        }
    }
}
