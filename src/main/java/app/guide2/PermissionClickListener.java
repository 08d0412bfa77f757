/*
 * Handles a click on the permission-guide button by opening the settings screen for one step. It
 * checks the usage-access, overlay and battery switches in that order, and the first clickable one
 * decides which single intent is launched. The first two steps also start the guide activity,
 * while the battery step opens settings alone. If no switch is clickable, the click does nothing.
 */
package app.guide2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.valledex.applock.ui.component.guide.GuidePermissionActivity;

import app.binding.GuideBinding;

// Opens the settings screen of the first permission that is still pending.
public final class PermissionClickListener implements View.OnClickListener {
    public final GuideBinding this_with;
    public final PermissionSetupSheet this$0;
    public final Intent usageAccessIntent;
    public final Intent displayOverAppsIntent;
    public final Intent batteryOptimizationIntent;

    public PermissionClickListener(GuideBinding guideBinding, PermissionSetupSheet guideFragment, Intent usageAccessIntent2, Intent displayOverAppsIntent2, Intent batteryOptimizationIntent2) {
        this.this_with = guideBinding;
        this.this$0 = guideFragment;
        this.usageAccessIntent = usageAccessIntent2;
        this.displayOverAppsIntent = displayOverAppsIntent2;
        this.batteryOptimizationIntent = batteryOptimizationIntent2;
    }

    @Override
    public final void onClick(View view) {
        int i = PermissionSetupSheet.DEFAULT_VALUE;
        GuideBinding $this_with = this.this_with;
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        PermissionSetupSheet this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent usageAccessIntent2 = this.usageAccessIntent;
        Intrinsics.checkNotNullParameter(usageAccessIntent2, "$usageAccessIntent");
        Intent displayOverAppsIntent2 = this.displayOverAppsIntent;
        Intrinsics.checkNotNullParameter(displayOverAppsIntent2, "$displayOverAppsIntent");
        Intent batteryOptimizationIntent2 = this.batteryOptimizationIntent;
        Intrinsics.checkNotNullParameter(batteryOptimizationIntent2, "$batteryOptimizationIntent");
        // A switch's clickability is the only signal read here to tell whether its step is still
        // open.
        boolean isClickable = $this_with.usageAccessSwitch.isClickable();
        ActivityResultLauncher<Intent> activityResultLauncher = this$0.settingsLauncher;
        if (isClickable) {
            // Settings is launched through the fragment's result launcher, and the guide activity
            // is started immediately after it.
            this$0.launchSettingsIntent(activityResultLauncher, usageAccessIntent2);
            this$0.startActivity(new Intent(this$0.requireContext(), GuidePermissionActivity.class));
        } else if ($this_with.overlaySwitch.isClickable()) {
            this$0.launchSettingsIntent(activityResultLauncher, displayOverAppsIntent2);
            this$0.startActivity(new Intent(this$0.requireContext(), GuidePermissionActivity.class));
        } else if ($this_with.batterySwitch.isClickable()) {
            // For the battery step, no guide activity is started.
            this$0.launchSettingsIntent(activityResultLauncher, batteryOptimizationIntent2);
        }
    }
}
