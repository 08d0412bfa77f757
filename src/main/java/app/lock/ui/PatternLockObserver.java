package app.lock.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on each patternState change: clears the drawn pattern, then moves on to confirming it.
 */
public final class PatternLockObserver extends Lambda implements Function1 {
    public final PatternLockFragment this$0;

    public PatternLockObserver(PatternLockFragment patternLockFragment) {
        super(1);
        this.this$0 = patternLockFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PatternLockFragment patternLockFragment = this.this$0;
        // Clearing first leaves the pattern view empty before the lock type switches.
        patternLockFragment.getBinding().patternView.clearPattern();
        // Step 1: confirm the pattern.
        patternLockFragment.getViewModel().changeState(1);
        return Unit.INSTANCE;
    }
}
