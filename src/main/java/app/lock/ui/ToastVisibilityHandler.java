/*
 * Keeps the PIN mismatch toast of a ConfirmPinFragment in step with the confirmation result the
 * fragment observes.
 */
package app.lock.ui;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastVisibilityHandler extends Lambda implements Function1 {
    public final ConfirmPinFragment fragment;

    public ToastVisibilityHandler(ConfirmPinFragment confirmPinFragment) {
        super(1);
        this.fragment = confirmPinFragment;
    }

    // Hides a visible mismatch toast on a match; on a mismatch of a full PIN shows the wrong state and the toast
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ConfirmPinFragment confirmPinFragment = this.fragment;
        if (booleanValue) {
            Toast toast = confirmPinFragment.mismatchToast;
            // mismatchToast must be assigned before the first result arrives; while it is null
            // each access throws UninitializedPropertyAccessException naming customToast.
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customToast");
                throw null;
            }
            View view = toast.getView();
            // A null toast view counts as not shown, so nothing is cancelled.
            boolean z = view != null && view.isShown();
            if (z) {
                Toast toast2 = confirmPinFragment.mismatchToast;
                if (toast2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customToast");
                    throw null;
                }
                toast2.cancel();
            }
        } else {
            int i = ConfirmPinFragment.INITIAL_STATE;
            // Only a full four-digit entry counts; a false result with fewer digits changes
            // nothing.
            if (confirmPinFragment.getBinding().pinInput.getNumbers$app_release().size() == 4) {
                confirmPinFragment.getBinding().pinInput.showWrongState();
                Toast toast5 = confirmPinFragment.mismatchToast;
                if (toast5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customToast");
                    throw null;
                }
                View view2 = toast5.getView();
                // The toast is shown only if its view exists and is not already on screen, so
                // repeated mismatches do not show it again; with a null view it is never shown
                // here.
                boolean z2 = view2 != null && !view2.isShown();
                if (z2) {
                    Toast toast8 = confirmPinFragment.mismatchToast;
                    if (toast8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customToast");
                        throw null;
                    }
                    toast8.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
