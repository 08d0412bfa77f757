/*
 * Shows a bottom sheet with two switches and reports to the host activity whether both are
 * satisfied. One switch follows notification permission from API 33; the other, xiaomiDrawSwitch,
 * follows AllFilesAccessHelper's all-files check from Android R. Each onResume re-reads both
 * grants through updateSwitchStates, passes the result to ResultCallback, and dismisses the sheet
 * once both switches end up checked. Settings screens open through launchSettingsIntent, which
 * records the step on the activity-scoped SearchViewModel, broadcasts "send_requesting_permission"
 * and launches with settingsLauncher. A confirmation AlertDialog built in onCreateView opens the
 * APP_PERM_EDITOR screen and can reappear when the fragment resumes.
 */
package app.guide2

import app.storage.AllFilesAccessHelper
import app.media.picker.ActionClickListener as GoToSetClickListener
import android.annotation.SuppressLint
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
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.binding.DialogGoToNotifySettingBinding
import app.binding.OtherPermissionsBinding
import callbacks.AdCallback
import app.callback.CallbackDispatcher
import app.notification.NotificationPermissionChecker
import app.guide.SwitchCheckedListener
import app.permission3.DisplayOverAppsSwitchListener as PermissionSwitchListener
import app.search.update.SearchViewModel
import com.bgstudio.applock.evnemex.R

class NotificationPermissionSheet: BottomSheetDialogFragment() {

    /**
     * Set in onAttach. Reading it before then throws UninitializedPropertyAccessException;
     * updateSwitchStates is only reached from onResume, which comes after attach.
     */
    private lateinit var callback: ResultCallback

    /**
     * Inflated on first access in onCreateView and reused for the fragment's life, so
     * updateSwitchStates changes the same views whose listeners onCreateView attached.
     */
    private val binding by lazy { OtherPermissionsBinding.inflate(layoutInflater) }


    /**
     * -1 means unset, and onResume then never shows the confirmation dialog. It is a public
     * JvmField, so code outside this class can set it.
     */
    @JvmField var lastApplicationIndex = -1
    /**
     * Null until onCreateView builds it, so the ?. calls on it do nothing before the view exists.
     */
    private var alertDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Starts at 0, so on the first resume the elapsed time is the whole epoch-millisecond clock,
     * far above 300, and the dialog stays hidden.
     */
    private var lastPauseTime = 0L
    private var fallbackUsed = false

    /**
     * Scoped to the activity, so applicationIndex, the current item and refreshState act on the
     * same instance that PermissionSetupSheet uses.
     */
    @get:JvmName("sheetViewModel") private val viewModel: SearchViewModel by activityViewModels()


    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * is started. Results go to a CallbackDispatcher built from this fragment and 22.
     */
    @JvmField val settingsLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract(), CallbackDispatcher(this,22)::onActivityResult)

    /**
     * Registered at construction for the same reason; permission results go to an AdCallback built
     * from this fragment and 19.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermissionContract(), AdCallback(this,19)::onActivityResult)


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement ResultCallback;
        // updateSwitchStates reports every check to this cast result.
        callback = context as ResultCallback
    }

    @SuppressLint("BatteryLife", "WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // DialogFragment creates its dialog before onCreateView, so the cast works here. The sheet
        // is kept expanded and cannot be dragged shut, but a tap outside still cancels it.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true)


        val dialogBuilder =
            androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.SetAnimationAlertDialog)
        val confirmBinding: DialogGoToNotifySettingBinding =
            DialogGoToNotifySettingBinding.inflate(
                layoutInflater
            )
        dialogBuilder.setView(confirmBinding.root)
        // Built but not shown here; only onResume shows it.
        alertDialog = dialogBuilder.create()

        confirmBinding.tvCancel.setOnClickListener {
            alertDialog?.dismiss()
        }

        // The uid and package-name extras reach the settings app only through the fallback in
        // launchSettingsIntent, because its first attempt builds a new intent from the action
        // alone. Index 2 becomes the view model's current item.
        confirmBinding.tvOk.setOnClickListener {
            alertDialog?.dismiss()
                val context = requireContext()
                val intent1 = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent1.putExtra("extra_package_uid", Process.myUid())
                intent1.putExtra("extra_pkgname", context.packageName)
                intent1.putExtra("extra_package_name", context.packageName)
                launchSettingsIntent(settingsLauncher, intent1, 2)

        }

        val context = requireContext()
        val xiaomiDrawOverlaysIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
        xiaomiDrawOverlaysIntent.putExtra("extra_package_uid", Process.myUid())
        xiaomiDrawOverlaysIntent.putExtra("extra_pkgname", context.packageName)
        xiaomiDrawOverlaysIntent.putExtra("extra_package_name", context.packageName)


        // Checked-change listeners also fire when updateSwitchStates sets isChecked to a different
        // value, so those programmatic updates reach these listeners.
        binding.notificationSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 2))

        binding.xiaomiDrawSwitch.setOnCheckedChangeListener(
            PermissionSwitchListener(
                this,
                xiaomiDrawOverlaysIntent,
                3
            )
        )

        binding.goToSet.setOnClickListener(
            GoToSetClickListener(2, binding, this, xiaomiDrawOverlaysIntent)
        )

        val args = arguments
        if (args != null) {
            // getInt returns 0 when the key is absent, so a bundle without application_index still
            // overwrites the shared index with 0.
            val applicationIndex = args.getInt("application_index")
            val viewModel1 = this.getViewModel()
            viewModel1.applicationIndex = applicationIndex
        }

        return binding.root
    }

    private fun getViewModel(): SearchViewModel {
        return viewModel
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close, whether through dismiss(), an outside tap or cancel.
        getViewModel().onSheetDismissed()
        super.onDismiss(dialog)
    }


    fun launchSettingsIntent(
        launcher: ActivityResultLauncher<Intent>, intent: Intent, index:Int
    ) {
        // Each launch first stores index as the current item, then broadcasts. Example: with
        // package name p, the first attempt is Intent(action, "package:p"); if no activity
        // resolves it, the caller's original intent with its extras is launched instead. A second
        // ActivityNotFoundException is not caught.
        getViewModel().setCurrentItem(index)

        requireActivity().run {
            sendBroadcast(Intent("send_requesting_permission"))
        }
        fallbackUsed = false
        try {
            val launchIntent = Intent(intent.action, Uri.parse("package:${requireContext().packageName}"))
            launcher.launch(launchIntent)
        } catch (_: ActivityNotFoundException) {
            fallbackUsed = true
            launcher.launch(intent)
        }
    }

    @SuppressLint("BatteryLife", "WrongConstant")
    fun updateSwitchStates() {

        // Below API 33 the switch is hidden and locked on, and the value counts as granted, so
        // only the all-files check can keep the sheet open.
        val isNotificationGranted = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                NotificationPermissionChecker(requireContext()).isGranted()
            }
            else -> {
                binding.notificationSwitch.visibility = View.GONE
                binding.notificationSwitch.isChecked = true
                binding.notificationSwitch.isClickable = false
                true
            }
        }

        // A granted switch is made non-clickable so the user cannot turn it off; a missing grant
        // leaves it clickable so its listener can start the request.
        if (isNotificationGranted) {
            binding.notificationSwitch.isChecked = true
            binding.notificationSwitch.isClickable = false
        } else {
            binding.notificationSwitch.isChecked = false
            binding.notificationSwitch.isClickable = true
        }

        // Except on Xiaomi this switch is hidden and counted as granted, so only the notification
        // check decides there.
        val isXiaomiDrawGranted = if (AllFilesAccessHelper.isAndroidROrLater()) {
            AllFilesAccessHelper.hasAllFilesAccess(requireContext())
        } else {
            binding.xiaomiDrawSwitch.visibility = View.GONE
            binding.xiaomiDrawSwitch.isChecked = true
            binding.xiaomiDrawSwitch.isClickable = false
            true
        }

        if (isXiaomiDrawGranted) {
            binding.xiaomiDrawSwitch.isChecked = true
            binding.xiaomiDrawSwitch.isClickable = false
        } else {
            binding.xiaomiDrawSwitch.isChecked = false
            binding.xiaomiDrawSwitch.isClickable = true
        }

        // Reads the switches, which match the two booleans after the blocks above. Example: on API
        // 34 with notifications granted and no all-files access, this is false; the callback gets
        // false and the sheet stays open.
        val isFullyGranted = binding.notificationSwitch.isChecked && binding.xiaomiDrawSwitch.isChecked
        callback.onResult(isFullyGranted)
        if (isFullyGranted) {
            // Calling dismiss from onResume closes the sheet as soon as the user returns with both
            // grants in place.
            dismiss()
        }



    }

    override fun onPause() {
        super.onPause()
        // Wall-clock time that onResume compares against.
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Coming back within 300 ms of pausing shows the settings prompt again
        if (System.currentTimeMillis() - lastPauseTime <= 300L) {
            if (lastApplicationIndex != -1) {
                alertDialog?.show()
            }
        }
        // Runs after any dialog show, so a resume can both show the dialog and dismiss the sheet
        // when everything is already granted.
        updateSwitchStates()
        getViewModel().refreshState()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
