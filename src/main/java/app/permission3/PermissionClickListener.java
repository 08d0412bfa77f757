/*
 * Handles a guide button that opens settings for the first permission whose GuideBinding switch is
 * still clickable. Switches are checked in the order usage access, overlay, battery. Type 0 drives
 * a PermissionDialog and any other value a PermissionSetupSheet. All three intents are held so the
 * handler can pick the matching one. Usage and overlay launches also start
 * GuidePermissionActivity, while the battery launch does not.
 */
package app.permission3;

import android.content.Intent;
import android.view.View;

import com.valledex.applock.ui.component.guide.GuidePermissionActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.GuideBinding;
import app.permission2.PermissionSetupSheet;

public final class PermissionClickListener implements View.OnClickListener{

    public final int type;
    public final GuideBinding binding;
    public final BottomSheetDialogFragment owner;
    public final Intent usageIntent, overlayIntent, batteryIntent;

    public PermissionClickListener(GuideBinding binding, BottomSheetDialogFragment owner, Intent usageIntent, Intent overlayIntent, Intent batteryIntent, int type) {
        this.type = type;
        this.binding = binding;
        this.owner = owner;
        this.usageIntent = usageIntent;
        this.overlayIntent = overlayIntent;
        this.batteryIntent = batteryIntent;
    }

    @Override
    public final void onClick(View view) {
        // Opens the settings of the first permission that is still missing
        switch (this.type) {
            case 0 -> {
                final GuideBinding guideBinding = this.binding;
                final PermissionDialog pd = (PermissionDialog) this.owner;
                if (guideBinding.usageAccessSwitch.isClickable()) {
                    pd.launchSettings(pd.getSettingsLauncher(), this.usageIntent);
                    Intent intent = new Intent(pd.requireContext(), GuidePermissionActivity.class);
                    pd.startActivity(intent);
                } else {
                    if (guideBinding.overlaySwitch.isClickable()) {
                        pd.launchSettings(pd.getSettingsLauncher(), this.overlayIntent);
                        Intent intent2 = new Intent(pd.requireContext(), GuidePermissionActivity.class);
                        pd.startActivity(intent2);
                    } else if (guideBinding.batterySwitch.isClickable()) {
                        pd.launchSettings(pd.getSettingsLauncher(), this.batteryIntent);
                    } else {
                        // Only the dialog branch has an outcome when no switch is clickable: it
                        // moves on to the next permission dialog.
                        pd.showNextPermissionDialog();
                    }
                }
            }
            default -> {
                final GuideBinding guideBinding2 = this.binding;
                final PermissionSetupSheet pss = (PermissionSetupSheet) this.owner;
                if (guideBinding2.usageAccessSwitch.isClickable()) {
                    // The last argument differs per permission: 0 for usage, 1 for overlay and -1
                    // for battery. The setup-sheet branches of the switch listeners pass the same
                    // values.
                    pss.launchPermissionSettings(pss.getPermissionLauncher(), this.usageIntent, 0);
                    Intent intent = new Intent(pss.requireContext(), GuidePermissionActivity.class);
                    pss.startActivity(intent);
                } else if (guideBinding2.overlaySwitch.isClickable()) {
                    pss.launchPermissionSettings(pss.getPermissionLauncher(), this.overlayIntent, 1);
                    Intent intent3 = new Intent(pss.requireContext(), GuidePermissionActivity.class);
                    pss.startActivity(intent3);
                } else if (guideBinding2.batterySwitch.isClickable()) {
                    pss.launchPermissionSettings(pss.getPermissionLauncher(), this.batteryIntent, -1);
                }
            }

        }
    }
}
