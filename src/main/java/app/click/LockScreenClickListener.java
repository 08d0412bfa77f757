/*
 * Click handler for the lock screen's delete key: whatever the mode, it calls deleteNumber on the
 * PIN input of the bound layout.
 */
package app.click;

import android.view.View;

import app.binding.ActivityLockScreenBinding;
import com.valledex.applock.service.UsageManageService;
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockScreenClickListener implements View.OnClickListener {
    /**
     * Only picks which of two branches runs. The branches differ solely in the name reported if
     * the binding is null.
     */
    public final int mode;
    public final ActivityLockScreenBinding binding;

    public LockScreenClickListener(ActivityLockScreenBinding activityLockScreenBinding, int mode) {
        this.mode = mode;
        this.binding = activityLockScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityLockScreenBinding activityLockScreenBinding = this.binding;
        switch (mode) {
            case 0:
                int deleteZero = UsageManageService.ZERO;
                // Throws a NullPointerException naming the binding if it is null, before the PIN
                // view is touched.
                Intrinsics.checkNotNullParameter(activityLockScreenBinding, "$this_initNumKeyListener");
                activityLockScreenBinding.customInputPIN.deleteNumber();
                return;
            default:
                int lockScreenToken = LockScreenActivity.LOCK_SCREEN_TOKEN;
                Intrinsics.checkNotNullParameter(activityLockScreenBinding, "$this_with");
                activityLockScreenBinding.customInputPIN.deleteNumber();
                return;
        }
    }
}
