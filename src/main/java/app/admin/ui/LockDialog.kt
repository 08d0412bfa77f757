/*
 * A bottom sheet that opens fully expanded and cannot be dragged, offering a cancel button and a
 * turn-off button whose handling is passed to a click listener. However the sheet is dismissed, it
 * writes the uninstall-protection setting to the view model scoped to the host activity. The value
 * written depends on whether the admin component is active and whether keepAdmin was set.
 */
package app.admin.ui

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.DeactivateAdminBinding
import app.click.ActionClickListener3
import app.settings.LockSettingsViewModel
import com.bgstudio.applock.evnemex.R
import com.valledex.applock.broadcast.AdminReceiver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LockDialog : BottomSheetDialogFragment() {
    private val devicePolicyManager by lazy { requireContext().getSystemService(DevicePolicyManager::class.java) }
    private val adminComponent by lazy { ComponentName(requireContext(), AdminReceiver::class.java) }
    private val binding by lazy {
        DeactivateAdminBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so the value written on dismiss reaches the screen that hosts this
     * sheet.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[LockSettingsViewModel::class.java] }
    /**
     * Defaults to false; if set true before dismissal, protection is recorded as off even while
     * the admin is active.
     */
    var keepAdmin = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRequiredFragment
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        (dialog as BottomSheetDialog).behavior.apply {
            // With dragging disabled, the sheet cannot be swiped away.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.cancel.setOnClickListener { dismiss() }

        binding.turnOff.setOnClickListener(ActionClickListener3(this, 21))

        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        // For example, an active admin with keepAdmin false gives true, while keepAdmin true or an
        // inactive admin gives false.
        viewModel.setUninstallProtection(devicePolicyManager.isAdminActive(adminComponent) && !keepAdmin)
        super.onDismiss(dialog)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
