/*
 * Guides the user through three settings grants, usage access, drawing over other apps and
 * ignoring battery optimizations, with one switch each. Every onResume runs updateSwitchStates,
 * which re-reads the three grants, attaches a fresh CheckedSwitchListener to each switch and locks
 * granted switches on. When all three are on, the sheet dismisses itself. If all-files access
 * (Android R and later) or notification permission (API 33 and later) is still missing, it then
 * opens one NotificationPermissionSheet carrying the shared applicationIndex. applicationIndex,
 * the current item and the battery flag loaded live in the activity-scoped SearchViewModel that
 * sheet also uses.
 */
package app.guide2

import app.storage.AllFilesAccessHelper
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.GuideBinding
import app.click.ActionClickListener
import app.click.ActionClickListener2
import s.DispatchingCallback
import app.ui.click.ResetClickListener
import app.search.update.SearchViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.notification.NotificationPermissionChecker
import com.bgstudio.applock.evnemex.R

class PermissionSetupSheet : BottomSheetDialogFragment() {

    private var callback: ResultCallback? = null

    /**
     * Inflated on first use and kept for the fragment's life, so the listeners set in onCreateView
     * and the states set on each resume apply to one view tree.
     */
    private val binding by lazy { GuideBinding.inflate(layoutInflater) }

    /**
     * Activity-scoped and public; NotificationPermissionSheet reads and writes the same
     * applicationIndex.
     */
    @get:JvmName("sheetViewModel") val viewModel: SearchViewModel by activityViewModels()
    private var fallbackUsed = false

    /**
     * Registered at construction, as AndroidX requires before the fragment starts. Results go to a
     * DispatchingCallback built from this fragment and 19.
     */
    @JvmField val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract(), DispatchingCallback(this,19)::onActivityResult)

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ResultCallback.
        callback = context as ResultCallback
    }

    @SuppressLint("BatteryLife")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{

        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Unlike NotificationPermissionSheet, tapping outside does not close this sheet.
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        // Each intent is built once and shared by its switch listener and the confirm-button
        // listener, so launchSettingsIntent sees the same actions from either path.
        val usageAccessSettingsIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)

        val drawOverlaysIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)


        val ignoreBatteryIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)

        // Clicks start the requests; updateSwitchStates adds checked-change listeners on top of
        // these.
        binding.usageAccessSwitch.setOnClickListener(
            ActionClickListener2(11, this, usageAccessSettingsIntent)
        )

        binding.overlaySwitch.setOnClickListener(
            ResetClickListener(6, this, drawOverlaysIntent)
        )

        binding.batterySwitch.setOnClickListener(
            ActionClickListener(9, this, ignoreBatteryIntent)
        )

        binding.confirmButton.setOnClickListener(
            PermissionClickListener(
                binding,
                this,
                usageAccessSettingsIntent, drawOverlaysIntent, ignoreBatteryIntent
            )
        )

        arguments?.let {
            // getInt returns 0 when the key is absent.
            val applicationIndex = it.getInt("application_index")
            viewModel.applicationIndex = applicationIndex
        }

        return binding.root
    }

    fun getViewModel(): SearchViewModel {
        return viewModel
    }


    override fun onDismiss(dialog: DialogInterface) {
        getViewModel().onSheetDismissed()
        super.onDismiss(dialog)
    }


    fun launchSettingsIntent(
        launcher: ActivityResultLauncher<Intent>, intent: Intent
    ) {
        // Example: the overlay intent maps to 1, and the view model's current item becomes 1. The
        // battery intent falls through to -1 and leaves the current item unchanged.
        val index = when (intent.action) {
            Settings.ACTION_USAGE_ACCESS_SETTINGS -> 0
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> 1
            "miui.intent.action.APP_PERM_EDITOR" -> 2
            else -> -1
        }

        if (index != -1) {
            getViewModel().setCurrentItem(index)
        }

        // Sent before every launch, including the battery request, which has no index.
        requireActivity().run {
            sendBroadcast(Intent("send_requesting_permission"))
        }
        fallbackUsed = false
        // The first attempt carries only the action and a "package:" URI for this app; the
        // caller's intent is launched only when that one has no handler.
        try {
            val launchIntent = Intent(intent.action, Uri.parse("package:${requireContext().packageName}"))
            launcher.launch(launchIntent)
        } catch (_: ActivityNotFoundException) {
            fallbackUsed = true
            launcher.launch(intent)
        }
    }

    // The settings result's name for it; isClosed once the sheet is gone
    fun refreshState() = updateSwitchStates()
    val isClosed: Boolean get() = dialog?.isShowing != true

    @Suppress("PrivateApi", "DEPRECATION")
    private fun updateSwitchStates() {
            val isUsageAccessGranted = try {
                // Looks up this app's own uid; a NameNotFoundException makes usage access count as
                // not granted.
                val packageInfo = requireActivity().packageManager.getApplicationInfo(
                    requireActivity().packageName,
                    0
                )
                val appOpsManager = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // From Q the check goes through unsafeCheckOpNoThrow; older releases use checkOpNoThrow, which
                // returns a mode instead of throwing.
                val mode = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> 
                        appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, packageInfo.uid, packageInfo.packageName)
                    
                    else -> appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        packageInfo.uid,
                        packageInfo.packageName
                    )
                }
                // Only MODE_ALLOWED counts. MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all leave
                // the switch off and clickable.
                mode == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            // A new listener built with the current grant replaces the old one before isChecked
            // changes, so any change this call makes reaches the new listener.
            binding.usageAccessSwitch.setOnCheckedChangeListener(CheckedSwitchListener(binding.usageAccessSwitch, isUsageAccessGranted))
            if (isUsageAccessGranted) {
                binding.usageAccessSwitch.isChecked = true
                binding.usageAccessSwitch.isClickable = false
            } else {
                binding.usageAccessSwitch.isChecked = false
                binding.usageAccessSwitch.isClickable = true
            }


            val isDrowOverWindowsGranted = Settings.canDrawOverlays(requireContext())

            binding.overlaySwitch.setOnCheckedChangeListener(CheckedSwitchListener(binding.overlaySwitch, isDrowOverWindowsGranted))
            if (isDrowOverWindowsGranted) {
                binding.overlaySwitch.isChecked = true
                binding.overlaySwitch.isClickable = false
            } else {
                binding.overlaySwitch.isChecked = false
                binding.overlaySwitch.isClickable = true
            }

            // Once loaded is true, PowerManager is no longer queried. Example: the first check
            // finds no exemption, so loaded becomes false. After the user grants it, the next
            // resume stores true, and later calls report true from the flag alone.
            val isUnlimitedBatteryGranted = if (getViewModel().loaded) {
                true
            } else {
                val powerManager =
                    requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)
            }
            binding.batterySwitch.setOnCheckedChangeListener(CheckedSwitchListener(binding.batterySwitch, isUnlimitedBatteryGranted))
            getViewModel().loaded = isUnlimitedBatteryGranted
            if (isUnlimitedBatteryGranted) {
                binding.batterySwitch.isChecked = true
                binding.batterySwitch.isClickable = false
            } else {
                binding.batterySwitch.isChecked = false
                binding.batterySwitch.isClickable = true
            }

        // Only runs when all three switches are on; otherwise the sheet stays open for the next
        // resume.
        if (binding.usageAccessSwitch.isChecked && binding.overlaySwitch.isChecked && binding.batterySwitch.isChecked) {
            dismiss()
            // Stops here when Xiaomi's permission and notification permission (from API 33)
            // are already granted, or do not apply on this release.
            if(
                (!AllFilesAccessHelper.isAndroidROrLater() || AllFilesAccessHelper.hasAllFilesAccess(requireContext())) &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || NotificationPermissionChecker(requireContext()).isGranted())
            ){
                return
            }
            activity?.run {
                // Returns if any NotificationPermissionSheet is already in the activity's fragment
                // manager, so this path adds at most one.
                val fragmentExists = supportFragmentManager.fragments.any {
                    it is NotificationPermissionSheet
                }
                if(fragmentExists){
                    return
                }
                val bottomSheetFragment = NotificationPermissionSheet().apply  {
                    arguments = Bundle()
                }
                // Replaces the empty bundle set just above; it carries the current
                // applicationIndex so the new sheet writes the same value back to the shared view
                // model.
                bottomSheetFragment.arguments = Bundle().apply {
                    putInt("application_index", getViewModel().applicationIndex)
                }
                // tag is read before the sheet is added, so it is null and the sheet is shown
                // without a tag; the duplicate check above therefore matches by type.
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-checks every time the user returns, which is how granting a setting elsewhere turns
        // its switch on.
        updateSwitchStates()
        getViewModel().refreshState()
    }
}
