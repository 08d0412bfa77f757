/*
 * Shows a fully expanded, non-draggable bottom sheet with a notification switch, a second switch
 * shown only where AllFilesAccessHelper reports support, and a goToSet button handled by
 * ActionClickListener. updateSwitches reads the current grants into the switches and reports the
 * combined result to the host activity, which must implement PermissionResultListener. It
 * dismisses the sheet once everything is granted, and it runs on every resume and after every
 * settings result. launchPermissionSettings stores the requested index in the activity-scoped
 * AppProtectViewModel, broadcasts send_requesting_permission and opens a package-specific settings
 * screen.
 */
package app.permission2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels

import app.binding.DialogGoToNotifySettingBinding
import app.binding.OtherPermissionsBinding
import app.click.ActionClickListener3
import app.media.picker.ActionClickListener
import callbacks.AdCallback
import app.storage.AllFilesAccessHelper
import app.protect.AppProtectViewModel

import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionGuideBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Only read in this class: onResume shows alertDialog only when this is not -1.
     */
    @JvmField var selectedIndex = -1

    private val binding by lazy { OtherPermissionsBinding.inflate(layoutInflater) }

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var callback: PermissionResultListener
    lateinit var alertDialog: AlertDialog


    val viewModel: AppProtectViewModel by activityViewModels()
    /**
     * Starts at 0, so the first onResume sees a huge gap and never counts as a quick return.
     */
    private var lastPauseTime = 0L
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; any result just refreshes the switches.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateSwitches()
        }


    fun updateSwitches() {


        binding.apply {
            // Notification
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                notificationSwitch.isChecked = true
                notificationSwitch.isClickable = false
                notificationSwitch.visibility = View.GONE
            } else {
                val isNotiGranted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                notificationSwitch.isChecked = isNotiGranted
                notificationSwitch.setChecked(isNotiGranted)
                // A granted switch becomes unclickable so it cannot be turned off from here.
                notificationSwitch.isClickable = !isNotiGranted
            }

            // On other makers than Xiaomi, the switch is hidden and counted as
            // granted, so it never blocks allGranted.
            if (AllFilesAccessHelper.isSupported()) {
                val isGranted = AllFilesAccessHelper.isGranted(requireContext())
                xiaomiDrawSwitch.isChecked = isGranted
                xiaomiDrawSwitch.isChecked = isGranted
                xiaomiDrawSwitch.isClickable = !isGranted

            } else {
                xiaomiDrawSwitch.isChecked = true
                xiaomiDrawSwitch.isClickable = false
                xiaomiDrawSwitch.visibility = View.GONE
            }

            // Hidden switches are forced to checked, so below Android 13 on an unsupported device
            // allGranted is true and the sheet closes at once.
            val allGranted = notificationSwitch.isChecked && xiaomiDrawSwitch.isChecked
            // callback is assigned in onAttach, so this must not run before attachment.
            callback.onPermissionResult(allGranted)
            if (allGranted) dismiss()
        }


    }

    /**
     * True only after the package-specific screen was missing and the plain intent was launched
     * instead.
     */
    private var launchedFallback = false

    @JvmField val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AdCallback(this, 17)::onActivityResult)

    fun launchPermissionSettings(
        launcher: ActivityResultLauncher<Intent>,
        settingsIntent: Intent,
        requestedIndex: Int
    ) {
        // Stores the index in the view model before the broadcast and the launch.
        viewModel.selectApplication(requestedIndex)
        requireActivity().sendBroadcast(Intent("send_requesting_permission"))
        launchedFallback = false
        try {
            // Keeps only the action of settingsIntent and points it at this app with a package:
            // URI; its extras are not copied.
            val specificIntent = Intent(
                settingsIntent.action,
                Uri.parse("package:${requireContext().packageName}")
            )
            launcher.launch(specificIntent)
        } catch (e: ActivityNotFoundException) {
            launchedFallback = true
            launcher.launch(settingsIntent)
        }
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as PermissionResultListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog).apply {
            val behavior = this.behavior
            behavior.isDraggable = false
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully and, with dragging
            // off, cannot be swiped away.
            behavior.state = 3
            setCanceledOnTouchOutside(true)
        }



        val dialogBinding = DialogGoToNotifySettingBinding.inflate(layoutInflater)
        // Built here but shown only from onResume.
        alertDialog =
            AlertDialog.Builder(requireContext(), R.style.SetAnimationAlertDialog)
                .setView(dialogBinding.root)
                .create()

        dialogBinding.tvCancel.setOnClickListener {
            ActionClickListener3(this, 13).onClick(it)
        }
        dialogBinding.tvOk.setOnClickListener {

        }
        val context = requireContext()
        val fallbackIntent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            putExtra("extra_package_uid", Process.myUid())
            putExtra("extra_pkgname", context.packageName)
            putExtra("extra_package_name", context.packageName)
        }
        binding.apply {

            notificationSwitch.setOnCheckedChangeListener { _, _ ->

            }
            xiaomiDrawSwitch.setOnCheckedChangeListener { _, _ ->

            }
            goToSet.setOnClickListener {
                ActionClickListener(1, binding, this@PermissionGuideBottomSheet, fallbackIntent).onClick(it)
            }

        }

        // A missing application_index key gives 0 from getInt.
        arguments?.let { bundle ->
            val restoredIndex = bundle.getInt("application_index")
            viewModel.applicationIndex = restoredIndex
        }

        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {

        viewModel.onSheetDismissed()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Example: paused at 1000 ms and resumed at 1250 ms gives 250, which is at most 300, so
        // this counts as a quick return.
        if (System.currentTimeMillis() - lastPauseTime <= 300) {

            if (selectedIndex != -1) {
                if (::alertDialog.isInitialized) {
                    alertDialog.show()
                }
            }
        }
        // Runs on every resume, so returning with everything granted dismisses the sheet.
        updateSwitches()
        viewModel.onSheetResumed()
    }
}
