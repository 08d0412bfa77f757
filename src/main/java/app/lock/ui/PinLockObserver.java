package app.lock.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on each pinState change: clears entered digits, then moves on to confirming it.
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
        pinLockFragment.getBinding().pinInput.clear();
        // Step 3: confirm the PIN.
        pinLockFragment.getViewModel().changeState(3);
        return Unit.INSTANCE;
    }
}
