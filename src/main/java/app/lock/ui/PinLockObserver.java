package app.lock.ui;

import internal.Lambda;
import functions.Function1;
import core.Unit;

/**
 * Runs on each pinState change: clears entered digits, then switches the lock type.
 */
public final class PinLockObserver extends Lambda implements Function1 {
    public final PinLockFragment this$0;

    public PinLockObserver(PinLockFragment pinLockFragment) {
        super(1);
        this.this$0 = pinLockFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PinLockFragment pinLockFragment = this.this$0;
        // Reset comes first so the pin view is empty before the lock type changes.
        pinLockFragment.getBinding().pinView.reset();
        // Sets lock type 3 on the shared view model.
        pinLockFragment.getViewModel().setLockType(3);
        return Unit.INSTANCE;
    }
}
