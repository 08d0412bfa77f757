/*
 * Runs one of three deferred actions chosen by kind, each on one payload plus a boolean. Kind 0
 * stores the flag on a camera object and may call D(false). Kind 1 releases a MediaCodec when the
 * flag is set. Any other kind refreshes an installation entry read under two locks, using the flag
 * as a force switch. It then reports either a result through j or a failure through i.
 */
package app.dispatch;

import android.media.MediaCodec;

import java.io.IOException;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public DispatchTask(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public DispatchTask(boolean flag, MediaCodec payload) {
        // Always builds a kind 1 task, so the payload is the codec and the flag decides whether it
        // is released.
        kind = 1;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                u_2 camera = (u_2) payload;
                camera.z_3 = flag;
                // D(false) runs only when the new flag is true and g is 2 or 6. For example, a
                // true flag with g equal to 4 changes only z_3.
                if (camera.z_3 && (camera.g == 2 || camera.g == 6)) {
                    camera.D(false);
                    return;
                }
                return;
            case 1:
                MediaCodec mediaCodec = (MediaCodec) payload;
                y.m1_2.c_2 sharedValue = y.m1_2.s;
                // A false flag or a null codec leaves the codec unreleased.
                if (flag && mediaCodec != null) {
                    mediaCodec.release();
                    return;
                }
                return;
            default:
                ld.c_2 installations = (ld.c_2) payload;
                boolean force = flag;
                nd.a_2 entry = null;
                Object lockObject = ld.c_2.m;
                installations.getClass();
                // Locks on the static m, so reads from every instance are serialized. The lock
                // from k8.k_2 is released in finally even when c.c() throws.
                synchronized (ld.c_2.m) {
                    hc.e_2 app = installations.a;
                    app.a();
                    k8.k_2 processLock = k8.k_2.a(app.a);
                    try {
                        entry = installations.c.c();
                    } finally {
                        if (processLock != null) {
                            processLock.b();
                        }
                    }
                }
                nd.a_2 updated;
                try {
                    // A state of 5 or 3 always goes to h. Any other state is refreshed by c only
                    // when forced or when d.a accepts the entry. Otherwise the task returns
                    // without reporting anything.
                    if (entry.f() == 5 || entry.f() == 3) {
                        updated = installations.h(entry);
                    } else {
                        if (force || installations.d.a(entry)) {
                            updated = installations.c(entry);
                        } else {
                            return;
                        }
                    }
                } catch (ld.e_2 e) {
                    // A failure is reported once through i, and none of the steps below run.
                    installations.i(e);
                    return;
                }
                // e and l run for every result, including a state 5 result that is then reported
                // as a failure.
                installations.e(updated);
                installations.l(entry, updated);
                if (updated.f() == 4) {
                    installations.k(updated.b);
                }
                // Exactly one of i or j is called. State 5 reports an ld.e_2 through i, a c value
                // of 2 or 1 reports the IOException through i, and anything else goes to j.
                if (updated.f() == 5) {
                    installations.i(new ld.e_2());
                } else if (updated.c == 2 || updated.c == 1) {
                    installations.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.j(updated);
                }
                return;
        }
    }
}
