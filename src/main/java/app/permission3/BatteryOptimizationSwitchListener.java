/*
 * When its switch is turned on, the listener checks whether battery optimization is already
 * ignored. If not, it unchecks the switch and opens the settings intent through the owner sheet.
 * Type 0 casts owner to PermissionDialog, and any other value casts it to PermissionSetupSheet, so
 * a mismatched owner throws ClassCastException. Turning the switch off does nothing.
 */
package app.permission3;

import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.permission2.PermissionSetupSheet;

public final class BatteryOptimizationSwitchListener implements CompoundButton.OnCheckedChangeListener{
    public final int type;
    public final Intent intent;
    public final BottomSheetDialogFragment owner;

    public BatteryOptimizationSwitchListener(BottomSheetDialogFragment owner, Intent intent, int type) {
        this.type = type;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (type) {
            case 0 -> {
                final PermissionDialog pd = (PermissionDialog) this.owner;
                if (checked) {
                    // The switch stays on only when both the view-model flag and the live check
                    // hold.
                    if (!pd.getViewModel().getBatteryIgnored() || !pd.isBatteryOptimizationIgnored()) {
                        // setChecked(false) calls this listener again with checked false, which
                        // both branches ignore.
                        compoundButton.setChecked(false);
                        pd.launchSettings(pd.getSettingsLauncher(), this.intent);
                    }
                }
            }
            default -> {
                final PermissionSetupSheet pss = (PermissionSetupSheet) this.owner;
                if (checked) {
                    // This branch tests the view model's dataLoaded flag, where type 0 tests
                    // getBatteryIgnored.
                    if (!pss.getViewModel().dataLoaded || !pss.isBatteryOptimizationIgnored()) {
                        compoundButton.setChecked(false);
                        pss.launchPermissionSettings(pss.getPermissionLauncher(), intent, -1);
                    }
                }
            }
        }
    }
}
