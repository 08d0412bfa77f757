package app.lock.ui;

import internal.Lambda;
import functions.Function1;
import core.Unit;

/**
 * Runs on each patternState change: clears the drawn pattern, then sets the lock type.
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
        // Sets lock type 1 on the shared view model.
        patternLockFragment.getViewModel().setLockType(1);
        return Unit.INSTANCE;
    }
}
