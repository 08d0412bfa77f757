/*
 * Click handler for two PIN keys on the lock screens. Mode 0 and the default branch clear the
 * whole PIN input and give haptic feedback if the input has vibration enabled. Mode 1 calls
 * deleteNumber on the input. The default branch serves any mode other than 0 and 1.
 */
package app.click;

import android.view.View;

import app.binding.ActivityLockScreenBinding;
import com.valledex.applock.service.UsageManageService;
import com.valledex.applock.ui.component.customview.CustomPINInputCircle;
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity;
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityLockScreenBinding binding;

    public PinClickListener(ActivityLockScreenBinding activityLockScreenBinding, int mode) {
        this.mode = mode;
        this.binding = activityLockScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityLockScreenBinding activityLockScreenBinding = this.binding;
        switch (mode) {
            case 0:
                int clearZero = UsageManageService.ZERO;
                Intrinsics.checkNotNullParameter(activityLockScreenBinding, "$this_initNumKeyListener");
                CustomPINInputCircle customPINInputCircle = activityLockScreenBinding.customInputPIN;
                customPINInputCircle.clear();
                if (customPINInputCircle.vibrationEnabled) {
                    // 1 is HapticFeedbackConstants.VIRTUAL_KEY, and 3 combines
                    // FLAG_IGNORE_VIEW_SETTING with FLAG_IGNORE_GLOBAL_SETTING. The view and
                    // system haptic settings are therefore bypassed, leaving the input's own
                    // vibrationEnabled flag as the only gate.
                    customPINInputCircle.performHapticFeedback(1, 3);
                    return;
                }
                return;
            case 1:
                int zaldeRixToken = ZaldeRixActivity.LOCK_MY_APP_TOKEN;
                Intrinsics.checkNotNullParameter(activityLockScreenBinding, "$this_with");
                activityLockScreenBinding.customInputPIN.deleteNumber();
                return;
            default:
                int lockScreenToken = LockScreenActivity.LOCK_SCREEN_TOKEN;
                Intrinsics.checkNotNullParameter(activityLockScreenBinding, "$this_with");
                CustomPINInputCircle customPINInputCircle2 = activityLockScreenBinding.customInputPIN;
                // Identical to mode 0; only the name in the null-check message differs.
                customPINInputCircle2.clear();
                if (customPINInputCircle2.vibrationEnabled) {
                    customPINInputCircle2.performHapticFeedback(1, 3);
                    return;
                }
                return;
        }
    }
}
