/*
 * Click handler for the PIN input binding, serving two actions chosen by the int given at
 * construction.
 */
package app.lock.ui;

import android.view.View;

import app.binding.PinCircleBinding;

import com.valledex.applock.ui.component.customview.CustomPINInputCircle;

import kotlin.jvm.internal.Intrinsics;

public final class PinClickListener implements View.OnClickListener {
    public final int action;
    public final PinCircleBinding binding;

    public PinClickListener(PinCircleBinding pinCircleBinding, int i) {
        this.action = i;
        this.binding = pinCircleBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PinCircleBinding pinCircleBinding = this.binding;
        // 0 deletes only the last entered digit; any other value clears the whole PIN and, when
        // the input has vibration enabled, adds haptic feedback.
        switch (i) {
            case 0:
                int i2 = ConfirmPinFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(pinCircleBinding, "$this_with");
                pinCircleBinding.pinInput.deleteNumber();
                return;
            default:
                int i3 = PinLockFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pinCircleBinding, "$this_with");
                CustomPINInputCircle customPINInputCircle = pinCircleBinding.pinInput;
                customPINInputCircle.clear();
                // Feedback follows the clear and is skipped entirely when vibrationEnabled is
                // false.
                if (customPINInputCircle.vibrationEnabled) {
                    customPINInputCircle.performHapticFeedback(1, 3);
                    return;
                }
                return;
        }
    }
}
