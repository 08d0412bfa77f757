/*
 * A future completed by hand, once, through one of three setters. Each setter tries to move the
 * shared value field from null with a compare-and-set. Whichever setter wins finishes the future
 * through AbstractFuture.complete, and later setters return false without changing the value.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableFuture<V> extends AbstractFuture<V> {

    public final boolean setValue(V v) {
        // null is stored as the NULL sentinel because a null field means not yet set.
        // setValue(null) therefore still completes the future.
        Object value = v == null ? AbstractFuture.NULL : v;
        boolean set;
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, value)) {
            AbstractFuture.complete(this);
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    public final boolean setException(Throwable error) {
        // requireNonNull makes a null error throw NullPointerException instead of completing the
        // future.
        AbstractFuture.Failure failure = new AbstractFuture.Failure(Objects.requireNonNull(error));
        boolean set;
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, failure)) {
            AbstractFuture.complete(this);
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    public final boolean setFuture(ListenableFuture<? extends V> other) {
        // Throws NullPointerException for a null other before any state changes.
        other.getClass();
        Object localValue = this.value;
        boolean isDone;
        if (localValue == null) {
            isDone = other.isDone();
            // An already-done source has its value copied straight in through getDoneValue, so no
            // placeholder or listener is needed.
            if (isDone) {
                Object doneValue = AbstractFuture.getDoneValue(other);
                if (!AbstractFuture.ATOMIC_HELPER.casValue(this, null, doneValue)) {
                    return false;
                }
                AbstractFuture.complete(this);
                return true;
            }
            AbstractFuture.SetFuture setFuture = new AbstractFuture.SetFuture(this, other);
            Object failure = null;
            AbstractFuture.AtomicHelper atomicHelper = ATOMIC_HELPER;
            // While other is pending, a SetFuture placeholder claims the slot and is registered as
            // a listener on other with DirectExecutor.
            if (atomicHelper.casValue(this, null, setFuture)) {
                try {
                    other.addListener(setFuture, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    // If addListener throws, the placeholder is swapped for a Failure holding the
                    // error, or for FALLBACK_INSTANCE if building that Failure throws too. true is
                    // still returned, since this call claimed the future.
                    try {
                        failure = new AbstractFuture.Failure(t);
                    } catch (Throwable ignored) {
                        failure = AbstractFuture.Failure.FALLBACK_INSTANCE;
                    }
                    atomicHelper.casValue(this, setFuture, failure);
                }
                return true;
            }
            localValue = this.value;
        }
        // Losing to a cancellation passes it on: other is cancelled with the same interrupt flag.
        // Any other existing value, including an earlier SetFuture, just yields false.
        if (localValue instanceof AbstractFuture.Cancellation) {
            other.cancel(((AbstractFuture.Cancellation) localValue).wasInterrupted);
        }
        return false;
    }
}
