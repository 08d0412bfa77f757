/*
 * Shows a bottom sheet the user can't dismiss, with a notification switch and a second switch
 * driven by AllFilesAccessHelper, and closes itself once both read as granted. Clicks go to
 * listener classes that call back into launchSettingsIntent or showNotificationPermission. Each
 * settings launch starts watching on the activity-shared AppLockWatcher, and the launcher result
 * or dismissal stops it. onResume re-reads both grants through updateSwitches and reports the
 * combined result to the host listener stored in onAttach.
 */
package app.permission3

import callbacks.AdCallback
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.binding.DialogGoToNotifySettingBinding
import app.binding.OtherPermissionsBinding
import app.storage.AllFilesAccessHelper
import app.gartedor.AppLockWatcher
import app.notification.NotificationPermissionChecker
import app.settings.SettingsSwitchListener
import app.util.AppPreferences
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionBottomSheet : BottomSheetDialogFragment() {

    private val binding by lazy { OtherPermissionsBinding.inflate(layoutInflater) }
    /**
     * Shared with the host activity, so the watching state and targetScreen outlive this sheet.
     */
    private val viewModel by activityViewModels<AppLockWatcher>()
    private lateinit var callback: PermissionDialogListener
    private var alertDialog: AlertDialog? = null
    /**
     * Registered at construction, as the Activity Result API requires; whatever the settings
     * screen returns, watching stops.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.stopWatching()
    }

    /**
     * The view model refreshes its permissions before the grant result is passed on to AdCallback.
     */
    val notificationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        viewModel.refreshPermissions()
        AdCallback(this, 5).onActivityResult(it)
    }
    /**
     * Set when the package-specific intent had no handler and the plain intent was launched
     * instead.
     */
    var launchedFallback = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        (dialog as BottomSheetDialog).let { dialog ->
            val behavior = dialog.behavior
            // The sheet is neither draggable nor cancelable, so it closes only through an explicit
            // dismiss, such as the one in updateSwitches.
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }

        // Shown only by showNotificationPermission after repeated refusal; OK opens this app's
        // notification settings through settingsLauncher.
        val def = AlertDialog.Builder(requireContext(), R.style.SetAnimationAlertDialog)
        val dialogBinding = DialogGoToNotifySettingBinding.inflate(layoutInflater)
        def.setView(dialogBinding.root)
        alertDialog = def.create()
        dialogBinding.tvCancel.setOnClickListener {
            alertDialog?.dismiss()
        }
        dialogBinding.tvOk.setOnClickListener {
            alertDialog?.dismiss()
            settingsLauncher.launch(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }

        val requireContext = requireContext()
        // Carries the process uid and the package name, and is given to both the second switch's
        // listener and goToSet's listener.
        val intentMiui = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            putExtra("extra_package_uid", Process.myUid())
            putExtra("extra_pkgname", requireContext.packageName)
            putExtra("extra_package_name", requireContext.packageName)
        }

        binding.notificationSwitch.setOnCheckedChangeListener(SettingsSwitchListener(this, 2))

        binding.xiaomiDrawSwitch.setOnCheckedChangeListener(
            PermissionSwitchListener(
                1, this, intentMiui
            )
        )
        binding.goToSet.setOnClickListener(ItemClickListener(0, binding, this, intentMiui))

        // getInt returns 0 for a missing key; without arguments, targetScreen is left unchanged.
        arguments?.let {
            val applicationIndex = it.getInt("application_index")
            viewModel.targetScreen = applicationIndex
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host activity implements PermissionDialogListener.
        callback = context as PermissionDialogListener
    }

    override fun onResume() {
        super.onResume()

        // Picks up grants made on a settings screen; by then the settings dialog is stale, so it
        // is closed.
        updateSwitches()
        alertDialog?.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.stopWatching()
        alertDialog?.dismiss()
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }

    fun launchSettingsIntent(
        launcher: ActivityResultLauncher<Intent>, intent: Intent, flag: Int
    ) {
        // Watching starts and the broadcast goes out before the launch. The first attempt pairs
        // the given action with a package: URI for this app; if no activity handles that, the
        // given intent is launched as is.
        viewModel.startWatching(flag)
        val sendIntent = Intent("send_requesting_permission")
        requireActivity().sendBroadcast(sendIntent)
        launchedFallback = false
        try {
            launcher.launch(
                Intent(
                    intent.action, Uri.parse("package:${requireContext().packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            launchedFallback = true
            launcher.launch(intent)
        }
    }

    fun showNotificationPermission() {

        // Acts only on Android 13 and later. The preference keyed by the permission name counts
        // refusals seen while a rationale was due. Example: on the first call there is no
        // rationale and the count is 0, so the prompt opens. After one denial a rationale is due,
        // the count becomes 1 and the prompt opens again. After a second denial there is no
        // rationale and 1 > 0, so the settings dialog shows instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val hasExceededRequestLimit = if (shouldShowRequestPermissionRationale(permission)) {
                val count = AppPreferences.sharedPreferences.getInt(permission, 0) + 1
                AppPreferences.sharedPreferences.edit().putInt(permission, count).apply()
                false
            } else {
                AppPreferences.sharedPreferences.getInt(permission, 0) > 0
            }

            if (!hasExceededRequestLimit) {
                notificationLauncher.launch(permission)
            } else {
                alertDialog?.show()
            }
        }
    }

    fun updateSwitches() {
        // Below Android 13, notifications need no runtime grant, so the switch is hidden and
        // counted as granted; a granted switch becomes unclickable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.notificationSwitch.visibility = View.GONE
            binding.notificationSwitch.isChecked = true
            binding.notificationSwitch.isClickable = false
        } else {
            val notificationPermission = NotificationPermissionChecker(requireContext())
            val isGranted = notificationPermission.isGranted()
            binding.notificationSwitch.isChecked = isGranted
            binding.notificationSwitch.isChecked = isGranted
            binding.notificationSwitch.isClickable = !isGranted
        }

        if (AllFilesAccessHelper.isSupported()) {
            val requireContext = requireContext()
            val isGranted = AllFilesAccessHelper.isGranted(requireContext)
            binding.xiaomiDrawSwitch.isChecked = isGranted
            binding.xiaomiDrawSwitch.isChecked = isGranted
            binding.xiaomiDrawSwitch.isClickable = !isGranted
        } else {
            // When AllFilesAccessHelper is unsupported, this switch gets the same hidden,
            // forced-on treatment.
            binding.xiaomiDrawSwitch.visibility = View.GONE
            binding.xiaomiDrawSwitch.isChecked = true
            binding.xiaomiDrawSwitch.isClickable = false
        }
        // Example: below Android 13 with AllFilesAccessHelper unsupported, both switches are
        // forced on, so the host gets true and the sheet closes on its first resume.
        val granted = binding.notificationSwitch.isChecked &&
                binding.xiaomiDrawSwitch.isChecked
        callback.onPermissionResult(granted)
        if (granted) dismiss()
    }
}
