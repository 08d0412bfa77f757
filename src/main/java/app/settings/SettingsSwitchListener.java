/*
 * Checked-change handler for three switches, chosen by switchId: the settings screen's input-mode
 * and fingerprint switches, and the notification switch on a permission bottom sheet. The target
 * is stored as Object and cast per id, so an id paired with the wrong target throws
 * ClassCastException.
 */
package app.settings;

import android.content.Context;
import android.widget.CompoundButton;

import com.valledex.applock.ui.component.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;
import app.notification.NotificationPermissionChecker;
import app.permission3.PermissionBottomSheet;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    public final Object target;

    public SettingsSwitchListener(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.switchId) {
            case 0:
                SettingsActivity activity = (SettingsActivity) this.target;
                int i = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only user presses reach applyInputModeSetting, which uses the current password
                // type to decide whether hide_pattern or random_keyboard is saved.
                if (compoundButton.isPressed()) activity.getViewModel().applyInputModeSetting(checked);
                break;
            case 1:
                SettingsActivity activity2 = (SettingsActivity) this.target;
                int j = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (compoundButton.isPressed()) {
                    LockSettingsViewModel viewModel = activity2.getViewModel();
                    viewModel.saveSetting(Boolean.valueOf(checked), "fingerprint_lock");
                    viewModel.fingerprintLockLive.postValue(Boolean.valueOf(checked));
                }
                break;
            default:
                PermissionBottomSheet permissionBottomSheet = (PermissionBottomSheet) this.target;
                int k = PermissionBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(permissionBottomSheet, "this$0");
                // Turning the switch off is never blocked; turning it on is undone when
                // notifications are disabled, and the bottom sheet then shows its permission
                // prompt.
                if (checked) {
                    Context requireContext = permissionBottomSheet.requireContext();
                    if (!new NotificationPermissionChecker(requireContext).areNotificationsEnabled()) {
                        // This uncheck calls the listener again with checked false, which does
                        // nothing in this branch.
                        compoundButton.setChecked(false);
                        permissionBottomSheet.showNotificationPermission();
                    }
                }
                break;
        }
    }
}
