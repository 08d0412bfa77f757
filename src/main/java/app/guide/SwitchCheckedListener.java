/*
 * Guards the switch. An attempt to turn it on while the system reports notifications disabled is
 * undone at once, and on Android 13 and later the runtime permission is requested through the
 * sheet's launcher. Turning it off, or on while notifications are enabled, passes through.
 */
package app.guide;

import android.Manifest;
import android.os.Build;
import android.widget.CompoundButton;

import app.guide2.NotificationPermissionSheet;
import app.notification.NotificationPermissionChecker;

/**
 * The notification switch of the search screen's permission sheet (kind 2): turned on while
 * notifications are off, it goes back off and the permission is asked for; the sheet reads the
 * switch again when the answer comes.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationPermissionSheet sheet;
    public final int kind;

    public SwitchCheckedListener(NotificationPermissionSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only a change to on is checked, and areNotificationsEnabled reads the user's setting
        // rather than the runtime permission.
        if (checked && !new NotificationPermissionChecker(sheet.requireContext()).areNotificationsEnabled()) {
            compoundButton.setChecked(false);
            // Below Android 13 there is no notification permission to request, so the switch
            // simply stays off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Set before the launch, so the value is already in place when the permission
                // result arrives.
                sheet.lastApplicationIndex = 3;
                sheet.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
