/*
 * Passes a t_2 built from the deferred and a label to b_2.a.
 */
package app.deferred;

import kg.j0_2;

import l0.b_2;

import y.t_2;

public final class DeferredFuturesKt {
    public static b_2.d_2 asListenableFuture(j0_2 deferred) {
        return b_2.a(new t_2(3, deferred, "Deferred.asListenableFuture"));
    }
}
