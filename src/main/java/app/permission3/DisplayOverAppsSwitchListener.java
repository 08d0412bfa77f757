/*
 * Guards an overlay-related switch in one of four owner sheets chosen by type: 0 PermissionDialog,
 * 1 PermissionGuideBottomSheet, 2 PermissionSetupSheet, and any other value
 * NotificationPermissionSheet. When the switch is turned on and the permission is missing, it
 * unchecks the switch and launches the stored intent through that owner's launcher. Types 0 and 2
 * test Settings.canDrawOverlays and then also start GuidePermissionActivity. Type 1 and the
 * default test AllFilesAccessHelper.isXiaomiPermissionGranted instead. Unchecking is ignored in
 * every branch.
 */
package app.permission3;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.valledex.applock.ui.component.guide.GuidePermissionActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.storage.AllFilesAccessHelper;
import app.guide2.NotificationPermissionSheet;
import app.permission2.PermissionGuideBottomSheet;
import app.permission2.PermissionSetupSheet;

public final class DisplayOverAppsSwitchListener implements CompoundButton.OnCheckedChangeListener{

    public final int type;
    public final Intent intent;
    public final BottomSheetDialogFragment owner;

    public DisplayOverAppsSwitchListener(BottomSheetDialogFragment owner, Intent intent, int type) {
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
                    if (!Settings.canDrawOverlays(pd.requireContext())) {
                        // Unchecking first keeps the switch off. The re-entrant callback with
                        // checked false does nothing.
                        compoundButton.setChecked(false);
                        pd.launchSettings(pd.getSettingsLauncher(), this.intent);
                        // The guide activity is started right after the settings launch, from the
                        // same fragment.
                        Intent intentToGuide = new Intent(pd.requireContext(), GuidePermissionActivity.class);
                        pd.startActivity(intentToGuide);
                    }
                }
            }
            case 1 -> {
                final PermissionGuideBottomSheet pg = (PermissionGuideBottomSheet) this.owner;
                if (checked) {
                    if (!AllFilesAccessHelper.isXiaomiPermissionGranted(pg.requireContext())) {
                        compoundButton.setChecked(false);
                        // Passes 2 as the last argument, the same value as the default branch's
                        // Xiaomi launch.
                        pg.launchPermissionSettings(pg.settingsLauncher, this.intent, 2);
                    }
                }
            }
            case 2 -> {
                final PermissionSetupSheet pss = (PermissionSetupSheet) this.owner;
                if (checked) {
                    if (!Settings.canDrawOverlays(pss.requireContext())) {
                        compoundButton.setChecked(false);
                        // Passes 1 here, the value PermissionClickListener also uses for the
                        // overlay intent on PermissionSetupSheet.
                        pss.launchPermissionSettings(pss.getPermissionLauncher(), intent, 1);
                        Intent intentToGuide = new Intent(pss.requireContext(), GuidePermissionActivity.class);
                        pss.startActivity(intentToGuide);
                    }
                }
            }
            // Catches every type above 2, not only 3.
            default -> {
                final NotificationPermissionSheet pg2 = (NotificationPermissionSheet) this.owner;
                if (checked) {
                    if (!AllFilesAccessHelper.isXiaomiPermissionGranted(pg2.requireContext())) {
                        compoundButton.setChecked(false);
                        pg2.launchSettingsIntent(pg2.settingsLauncher, intent, 2);
                    }
                }
            }
        }

    }
}
