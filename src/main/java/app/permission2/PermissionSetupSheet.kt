/*
 * Shows a bottom sheet that cannot be dragged or tapped away and that asks for usage access,
 * drawing over other apps and exemption from battery optimization. Each switch and the confirm
 * button gets a listener built with this fragment and the matching settings intents. Every
 * onResume reads the real grant state back into the switches. Once all three are checked, the
 * sheet dismisses itself and may open PermissionGuideBottomSheet, passing on the application index
 * held in the activity-scoped AppProtectViewModel.
 */
package app.permission2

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.GuideBinding
import app.notification.NotificationPermissionChecker
import app.permission3.BatteryOptimizationSwitchListener as BatterySwitchListener
import app.permission3.DisplayOverAppsSwitchListener as OverlaySwitchListener
import app.permission3.PermissionClickListener as SettingsClickListener
import app.permission3.PermissionSwitchListener as UsageAccessSwitchListener
import app.protect.AppProtectViewModel
import app.storage.AllFilesAccessHelper
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionSetupSheet : BottomSheetDialogFragment() {

    var listener: PermissionResultListener? = null
    /**
     * True only when the package-specific settings intent could not be resolved and the bare
     * intent was launched instead; every launchPermissionSettings call resets it to false first.
     */
    var fallbackUsed = false

    /**
     * Inflated once on first access, so onCreateView and updateSwitches work on the same views.
     */
    val binding by lazy { GuideBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so applicationIndex and dataLoaded outlive this sheet and are
     * shared with the guide sheet it opens.
     */
    val viewModel: AppProtectViewModel by activityViewModels()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created; the result goes unchanged to the host, or is dropped when no listener
     * is set.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        listener?.onPermissionGranted(it)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogRequiredFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PermissionResultListener, or this cast throws
        // ClassCastException on attach.
        listener = context as PermissionResultListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // DialogFragment creates the dialog before onCreateView, and BottomSheetDialogFragment's
        // dialog is a BottomSheetDialog, so the cast holds here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        // Keep the sheet expanded and not dismissible from outside
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        // The same intent objects go to the switch listeners and to the confirm button, so both
        // paths open the same settings screens.
        val usageAccessIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val drawOverOtherAppsIntent =
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)

        binding.usageAccessSwitch
            .setOnCheckedChangeListener(
                UsageAccessSwitchListener(
                    2, this, usageAccessIntent
                )
            )

        binding.overlaySwitch
            .setOnCheckedChangeListener(
                OverlaySwitchListener(
                    this, drawOverOtherAppsIntent, 2
                )
            )

        val batteryIntent = Intent(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        )

        binding.batterySwitch
            .setOnCheckedChangeListener(
                BatterySwitchListener(
                    this, batteryIntent, 1
                )
            )

        binding.confirmButton.setOnClickListener(
            SettingsClickListener(
                binding, this, usageAccessIntent, drawOverOtherAppsIntent, batteryIntent, 1
            )
        )

        // Without arguments, the view model keeps whatever index it already held.
        arguments?.let {
            viewModel.applicationIndex = it.getInt("application_index")
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is notified before the base class finishes dismissing.
        viewModel.onSheetDismissed()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a settings screen, so grants made there
        // show up at once.
        updateSwitches()
        viewModel.refreshState()
    }

    fun updateSwitches() {
        with(binding) {
            val isGrantedUsageAccess = isUsageAccessGranted()
            usageAccessSwitch.run {
                isChecked = isGrantedUsageAccess
                isChecked = isGrantedUsageAccess
                // A granted switch is made unclickable, so it cannot be turned back off from this
                // sheet.
                isClickable = isGrantedUsageAccess.not()
            }

            val canDrawOverlays = Settings.canDrawOverlays(requireContext())

            overlaySwitch.run {
                isChecked = canDrawOverlays
                isChecked = canDrawOverlays
                isClickable = canDrawOverlays.not()
            }

            // Counts as granted if the view model already recorded it or the system reports the
            // exemption; because the result is written back below, once true it stays true in
            // later calls unless other code resets dataLoaded.
            val isBatteryOptimizationEnabled = viewModel.dataLoaded || isBatteryOptimizationIgnored()

            batterySwitch.run {
                isChecked = isBatteryOptimizationEnabled
                viewModel.dataLoaded = isBatteryOptimizationEnabled
                isChecked = isBatteryOptimizationEnabled
                isClickable = isBatteryOptimizationEnabled.not()
            }

            if (usageAccessSwitch.isChecked &&
                overlaySwitch.isChecked
                && batterySwitch.isChecked
            ) {
                dismiss()

                // Other makers than Xiaomi count its permission as granted, so it never blocks
                // the next step there.
                val allFilesGranted = if (AllFilesAccessHelper.isAllFilesAccessSupported()) {
                    AllFilesAccessHelper.hasAllFilesAccess(requireContext())
                } else true

                // Only checked when Xiaomi's permission does not already require the guide
                val notificationsGranted = if (allFilesGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    NotificationPermissionChecker(requireContext()).isGranted()
                } else {
                    true
                }

                if (!allFilesGranted || !notificationsGranted) {
                    // If the fragment is no longer attached to an activity, nothing further is
                    // shown.
                    val fragmentManager = activity?.supportFragmentManager ?: return
                    // Prevents stacking a second guide sheet when onResume runs again while one is
                    // already open.
                    val isBottomSheetDisplayed = fragmentManager.fragments.any { fragment ->
                        fragment is PermissionGuideBottomSheet
                    }
                    if (!isBottomSheetDisplayed) {
                        val bottomSheet = PermissionGuideBottomSheet()
                        bottomSheet.arguments = Bundle()
                        val args = Bundle()
                        // The guide sheet receives the same application index this sheet was
                        // opened with.
                        args.putInt("application_index", viewModel.applicationIndex)
                        bottomSheet.arguments = args
                        bottomSheet.show(fragmentManager, bottomSheet.tag)
                    }
                }
            }
        }
    }

    fun isBatteryOptimizationIgnored(): Boolean {
        val powerManager = requireContext().getSystemService(
            Context.POWER_SERVICE
        ) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(
            requireContext().packageName
        )
    }

    /**
     * Reads the usage-stats app-op for this app's uid; any mode other than MODE_ALLOWED, e.g.
     * MODE_DEFAULT or MODE_IGNORED, yields false, as does a NameNotFoundException.
     */
    fun isUsageAccessGranted(): Boolean {
        var isGranted = false
        try {
            val packageManager = requireActivity().packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(requireActivity().packageName, 0)
            val appOpsManager =
                requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int
            // From Android Q, checkOpNoThrow is deprecated and unsafeCheckOpNoThrow is its
            // replacement with the same result.
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    "android:get_usage_stats", applicationInfo.uid,
                    applicationInfo.packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats", applicationInfo.uid,
                    applicationInfo.packageName
                )
            }
            isGranted = mode == AppOpsManager.MODE_ALLOWED
        } catch (_: PackageManager.NameNotFoundException) {}
        return isGranted
    }

    fun launchPermissionSettings(
        launcher: ActivityResultLauncher<Intent>,
        originalIntent: Intent,
        resultCode: Int,
    ) {
        // A resultCode of -1 is not forwarded; any other value reaches the view model before
        // settings are opened.
        if (resultCode != -1) {
            viewModel.onPermissionResult(resultCode)
        }
        requireActivity().sendBroadcast(
            Intent("send_requesting_permission")
        ).also {
            fallbackUsed = false
            try {
                // Copies only the action and adds a package: URI for this app, so settings can
                // open directly on its entry, e.g. the overlay permission page of this package.
                val inner = Intent(originalIntent.action).also {
                    it.data = Uri.parse("package:" + requireContext().packageName)
                }
                launcher.launch(inner)
            } catch (e: ActivityNotFoundException) {
                fallbackUsed = true
                launcher.launch(originalIntent)
            }
        }
    }
}
