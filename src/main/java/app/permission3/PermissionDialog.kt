/*
 * Shows a bottom sheet that cannot be dismissed by the user and walks them through granting usage
 * access, display over other apps and the battery-optimisation exemption. Each switch and the
 * confirm button pass a settings intent to launchSettings, which tells the activity-scoped
 * HomeViewModel what to watch, broadcasts the request and opens settings through settingsLauncher.
 * On each resume updateSwitches reads the real grant state back into the switches. Once all three
 * are on, showNextPermissionDialog either opens PermissionBottomSheet or dismisses this sheet. The
 * target screen index moves from the arguments into the view model and on to the next sheet.
 */
package app.permission3

import app.storage.AllFilesAccessHelper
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
import s.DispatchingCallback
import app.ui.click.HomeViewModel
import app.notification.NotificationPermissionChecker
import ads.nativead.NativeAdHelper
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionDialog : BottomSheetDialogFragment() {

    private var listener: PermissionDialogListener? = null
    /**
     * Inflated on first access with the fragment's own layoutInflater rather than the inflater
     * passed to onCreateView, and the same binding object is returned on every later access.
     */
    private val binding: GuideBinding by lazy {
        GuideBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity, so targetScreen and batteryIgnored are shared with the activity
     * and with any of its fragments that use activityViewModels.
     */
    val viewModel: HomeViewModel by activityViewModels()
    /**
     * Reset to false before each launch and set to true only when the package-specific intent had
     * no handler and the plain action was launched instead.
     */
    private var fallbackLaunched = false

    /**
     * Registered as a field initialiser because registerForActivityResult has to be called before
     * the fragment is created.
     */
    val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DispatchingCallback(this, 11)::onActivityResult
        )

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // PermissionDialogListener.
        listener = context as PermissionDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        // Dragging, outside touches and cancel are all turned off and the sheet starts fully
        // expanded, so it closes only through dismiss().
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // These carry only an action; launchSettings adds the package URI itself.
        val intent1 = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val intent2 = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        val intent3 = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)

        // A switch acts only when it turns on while its permission is still missing. When
        // updateSwitches sets a granted switch on, the check fails, so no settings screen opens.
        binding.usageAccessSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !hasUsageAccess()) {
                launchSettings(settingsLauncher, intent1)
            }
        }

        binding.overlaySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !Settings.canDrawOverlays(requireContext())) {
                launchSettings(settingsLauncher, intent2)
            }
        }

        binding.batterySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !isBatteryOptimizationIgnored()) {
                launchSettings(settingsLauncher, intent3)
            }
        }

        binding.confirmButton.setOnClickListener {
            // Opens the settings screen of the first permission still missing
            if (!binding.usageAccessSwitch.isChecked) {
                launchSettings(settingsLauncher, intent1)
            } else if (!binding.overlaySwitch.isChecked) {
                launchSettings(settingsLauncher, intent2)
            } else if (!binding.batterySwitch.isChecked) {
                launchSettings(settingsLauncher, intent3)
            } else {
                showNextPermissionDialog()
            }
        }
        // The caller's "application_index" goes into the view model so that
        // showNextPermissionDialog can forward it. Without arguments, targetScreen keeps its
        // earlier value.
        arguments?.let { it ->
            val type = it.getInt("application_index")
            viewModel.targetScreen = type
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the watch started by launchSettings whenever the sheet goes away, including the
        // dismiss() calls in showNextPermissionDialog.
        viewModel.stopWatching()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Needs the host activity, so no ad is requested while the fragment is detached.
            NativeAdHelper.Holder.INSTANCE.loadNativeAd(
                it,
                binding.nativeAds.root,
                "dialog_bottom_sheet_permission",
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user comes back from a settings screen, so the switches show what was
        // granted there; this can move straight on to the next sheet.
        updateSwitches()
        viewModel.refreshPermissions()
    }

    // The settings result's name for it; isClosed once the sheet is gone
    fun refreshState() = updateSwitches()
    /**
     * Also true before the dialog has been created, since a null dialog is not counted as showing.
     */
    val isClosed: Boolean get() = dialog?.isShowing != true

    private fun updateSwitches() {
        val usage = hasUsageAccess()
        binding.usageAccessSwitch.apply {
            isChecked = usage
            isChecked = usage
            // A granted switch is made unclickable so the user cannot turn it back off; a missing
            // one stays clickable so a tap opens settings.
            isClickable = usage.not()
        }
        val overlay = Settings.canDrawOverlays(requireContext())
        binding.overlaySwitch.apply {
            isChecked = overlay
            isChecked = overlay
            isClickable = overlay.not()
        }
        // The exemption counts as granted if the view model already recorded it, and the result is
        // written back to batteryIgnored. Once seen, it stays on for the life of the view model
        // even if PowerManager later reports otherwise.
        val battery = viewModel.batteryIgnored || isBatteryOptimizationIgnored()

        binding.batterySwitch.apply {
            isChecked = battery
            viewModel.batteryIgnored = battery
            isChecked = battery
            isClickable = battery.not()
        }

        // Example: the user returns from overlay settings with usage access and the battery
        // exemption already granted. All three switches are now on, so the sheet moves on without
        // a press of confirm.
        if (binding.usageAccessSwitch.isChecked && binding.overlaySwitch.isChecked && binding.batterySwitch.isChecked) {
            showNextPermissionDialog()
        }
    }

    fun isBatteryOptimizationIgnored(): Boolean {
        val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = requireContext().packageName
        return pm.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Only MODE_ALLOWED counts, so MODE_DEFAULT and MODE_IGNORED both give false, as does a
     * NameNotFoundException while looking up this package.
     */
    fun hasUsageAccess(): Boolean {
        return try {
            val packageManager = requireActivity().packageManager
            val applicationInfo = packageManager.getApplicationInfo(requireActivity().packageName, 0)
            val appOpsManager = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q the check goes through unsafeCheckOpNoThrow; older versions use checkOpNoThrow.
                appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName)
            } else {
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName)
            }

            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun launchSettings(
        launcher: ActivityResultLauncher<Intent>,
        intent: Intent
    ) {
        // The index passed to startWatching is 0 for usage access and 1 for overlay. The custom
        // editor action gets 2. The battery action falls to -1 and starts no watch.
        val watchIndex = when (intent.action) {
            Settings.ACTION_USAGE_ACCESS_SETTINGS -> 0
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> 1
            "miui.intent.action.APP_PERM_EDITOR" -> 2
            else -> -1
        }
        if (watchIndex != -1) viewModel.startWatching(watchIndex)
        // Sent before every launch, whether or not a watch was started.
        requireActivity().sendBroadcast(Intent("send_requesting_permission"))

        fallbackLaunched = false
        try {
            // First tries the action with a package: URI so settings can open on this app's own
            // page. If no activity handles it, the bare intent is launched, and an
            // ActivityNotFoundException from that second launch is not caught.
            val targetIntent = Intent(intent.action, Uri.parse("package:" + requireContext().packageName))
            launcher.launch(targetIntent)
        } catch (e: ActivityNotFoundException) {
            fallbackLaunched = true
            launcher.launch(intent)
        }
    }

    fun showNextPermissionDialog() {
        // The next sheet is shown only if Xiaomi's permission or, from Android 13, notification
        // permission is still missing; otherwise this dialog is simply dismissed.
        if (AllFilesAccessHelper.isRequired() && !AllFilesAccessHelper.isGranted(
                requireContext()
            ) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !NotificationPermissionChecker(
                requireContext()
            ).isGranted()
        ) {
            // With no attached activity, nothing is shown and this sheet stays open.
            val context = activity ?: return

            // Check if the dialog is already displayed to avoid duplicates
            val isBottomSheetAlreadyShown = context.supportFragmentManager.fragments.any {
                it is PermissionBottomSheet
            }

            // If a PermissionBottomSheet is already in the fragment manager, no new one is added
            // and this sheet is not dismissed.
            if (!isBottomSheetAlreadyShown) {
                PermissionBottomSheet().apply {
                    arguments = Bundle()
                    arguments = Bundle().apply {
                        // Forwards the screen index this sheet received, so the next sheet gets
                        // the same target.
                        putInt("application_index", viewModel.targetScreen)
                    }
                    show(context.supportFragmentManager, tag)
                }
                // Called after show() has queued the next sheet's transaction.
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
