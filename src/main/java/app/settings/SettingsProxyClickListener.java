/*
 * Forwards a click on a settings row to its switch: clickId 0 clicks the vibration switch and
 * every other id clicks the lock-new-app switch.
 */
package app.settings;

import android.view.View;

import com.valledex.applock.ui.component.settings.SettingsActivity;

import app.binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsProxyClickListener implements View.OnClickListener {

    public final int clickId;

    public final SettingsBinding binding;

    public SettingsProxyClickListener(SettingsBinding binding, int clickId) {
        this.clickId = clickId;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int flag = SettingsActivity.DEFAULT_FLAG;
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                // performClick toggles the switch and runs its click listener without pressing it,
                // so any checked-change handler guarded by isPressed skips its save.
                this.binding.switchVibration.performClick();
                break;

            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                this.binding.switchLockNewApp.performClick();
                break;
        }
    }
}
