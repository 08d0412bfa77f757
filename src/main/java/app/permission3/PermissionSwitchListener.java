/*
 * A checked-change listener with four behaviours chosen by type. Types 0 to 2 guard a permission
 * switch: turning it on while the permission is missing unchecks it and launches settings through
 * the owner. That permission is usage access for PermissionDialog and PermissionSetupSheet, and
 * the Xiaomi permission for PermissionBottomSheet. Any other type links a SettingsActivity switch
 * to an opposite switch. extra holds the Intent for types 0–2 and the SettingsBinding otherwise.
 */
package app.permission3;

import android.content.Intent;
import android.widget.CompoundButton;

import com.valledex.applock.ui.component.guide.GuidePermissionActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;

import app.storage.AllFilesAccessHelper;
import app.binding.SettingsBinding;
import app.permission2.PermissionSetupSheet;

public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object owner;
    public final Object extra;

    public PermissionSwitchListener(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.type) {
            case 0 -> {
                final Intent intent = (Intent) this.extra;
                final PermissionDialog pd = (PermissionDialog) this.owner;
                // Both conditions must hold, so turning the switch off never reaches the launch.
                if (checked && !pd.hasUsageAccess()) {
                    compoundButton.setChecked(false);
                    pd.launchSettings(pd.getSettingsLauncher(), intent);
                    Intent intentToGuide = new Intent(pd.requireContext(), GuidePermissionActivity.class);
                    pd.startActivity(intentToGuide);
                }
            }
            case 1 -> {
                final Intent intent = (Intent) this.extra;
                final PermissionBottomSheet pbs = (PermissionBottomSheet) this.owner;
                if (checked) {
                    if (!AllFilesAccessHelper.isXiaomiPermissionGranted(pbs.requireContext())) {
                        compoundButton.setChecked(false);
                        // Passes 2, the same value ItemClickListener type 0 uses for this sheet's
                        // Xiaomi launch.
                        pbs.launchSettingsIntent(pbs.getSettingsLauncher(), intent, 2);
                    }
                }
            }
            case 2 -> {
                final Intent intent = (Intent) this.extra;
                final PermissionSetupSheet pss = (PermissionSetupSheet) this.owner;
                if (checked) {
                    // When usage access is already granted, the switch simply stays on.
                    if (!pss.isUsageAccessGranted()) {
                        compoundButton.setChecked(false);
                        pss.launchPermissionSettings(pss.getPermissionLauncher(), intent, 0);
                        Intent intentToGuide = new Intent(pss.requireContext(), GuidePermissionActivity.class);
                        pss.startActivity(intentToGuide);
                    }
                }
            }
            default -> {
                final SettingsBinding binding = (SettingsBinding) this.extra;
                final SettingsActivity activity = (SettingsActivity) this.owner;
                // Only react to user presses, not to programmatic changes
                if (compoundButton.isPressed()) {
                    activity.onSwitchToggled(checked);
                    // The opposite switch gets the inverse state. That change is not a press, so a
                    // listener of this type on it ignores it and no toggle loop starts.
                    binding.oppositeSwitch.setChecked(!checked);
                }
            }
        }
    }
}
