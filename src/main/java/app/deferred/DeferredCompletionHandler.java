/*
 * Handles the throwable given when the deferred finishes, in one of three ways. Null hands
 * deferred.a() to completer.a. A CancellationException flags completer.d and tries to cancel
 * completer's future. Any other throwable goes to completer.b.
 */
package app.deferred;

import java.util.concurrent.CancellationException;

import kg.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l0.b_2;

// Completes the future with the outcome of the deferred once it has finished.
public final class DeferredCompletionHandler extends Lambda implements Function1 {
    public final b_2.a_2<Object> completer;
    public final i0<Object> deferred;

    public DeferredCompletionHandler(b_2.a_2<Object> completer, i0<Object> deferred) {
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        b_2.a_2<Object> completer = this.completer;
        if (th == null) {
            completer.a(this.deferred.a());
        } else if (th instanceof CancellationException) {
            // d is set before the cancel attempt, so it stays true even if cancelling fails.
            completer.d = true;
            b_2.d_2<Object> future = completer.b;
            // The completer's a, b and c are cleared only when b exists and cancel(true) on its c
            // returns true. Otherwise they are left set.
            if (future != null && future.c.cancel(true)) {
                completer.a = null;
                completer.b = null;
                completer.c = null;
            }
        } else {
            completer.b(th);
        }
        return Unit.INSTANCE;
    }
}
