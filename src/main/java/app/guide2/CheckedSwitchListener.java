/*
 * Forces a switch back to a fixed state on every change: with isChecked true, a toggle to false
 * sets true again, and setChecked with an unchanged value fires no further callback.
 */
package app.guide2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

// Keeps the switch pinned to a fixed checked state.
public final class CheckedSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchCompat switchView;
    public final boolean isChecked;

    public CheckedSwitchListener(SwitchCompat switchCompat, boolean z) {
        this.switchView = switchCompat;
        this.isChecked = z;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = PermissionSetupSheet.DEFAULT_VALUE;
        SwitchCompat $switch = this.switchView;
        Intrinsics.checkNotNullParameter($switch, "$switch");
        $switch.setChecked(this.isChecked);
    }
}
