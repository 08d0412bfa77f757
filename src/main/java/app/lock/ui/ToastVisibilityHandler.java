package app.lock.ui;

import android.view.View;
import android.widget.Toast;

import core.UnitValue;

import functions.SingleArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class ToastVisibilityHandler extends LambdaBase implements SingleArgFunction {
    public final ConfirmPinFragment fragment;

    public ToastVisibilityHandler(ConfirmPinFragment confirmPinFragment) {
        super(1);
        this.fragment = confirmPinFragment;
    }

    // Hides a visible mismatch toast on a match; on a mismatch of a full PIN shows the wrong state and the toast
    @Override // functions.SingleArgFunction
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ConfirmPinFragment confirmPinFragment = this.fragment;
        if (booleanValue) {
            Toast toast = confirmPinFragment.mismatchToast;
            if (toast == null) {
                NullChecks.throwUninitialized("customToast");
                throw null;
            }
            View view = toast.getView();
            boolean z = view != null && view.isShown();
            if (z) {
                Toast toast2 = confirmPinFragment.mismatchToast;
                if (toast2 == null) {
                    NullChecks.throwUninitialized("customToast");
                    throw null;
                }
                toast2.cancel();
            }
        } else {
            int i = ConfirmPinFragment.$stable;
            if (confirmPinFragment.getBinding().pinInput.getNumbers$app_release().size() == 4) {
                confirmPinFragment.getBinding().pinInput.showWrongState();
                Toast toast5 = confirmPinFragment.mismatchToast;
                if (toast5 == null) {
                    NullChecks.throwUninitialized("customToast");
                    throw null;
                }
                View view2 = toast5.getView();
                boolean z2 = view2 != null && !view2.isShown();
                if (z2) {
                    Toast toast8 = confirmPinFragment.mismatchToast;
                    if (toast8 == null) {
                        NullChecks.throwUninitialized("customToast");
                        throw null;
                    }
                    toast8.show();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
