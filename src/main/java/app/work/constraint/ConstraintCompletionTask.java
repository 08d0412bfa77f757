/*
 * A Runnable that, while holding the monitor of worker.c, checks worker.d and then calls worker.f
 * with either a new ListenableWorker.a_2.b_2 or the stored completer.
 */
package app.work.constraint;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintCompletionTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final gc.a_2 completer;

    public ConstraintCompletionTask(ConstraintTrackingWorker worker, gc.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Holding the lock makes the check of worker.d and the call on worker.f that follows it a
        // single step for any other code that locks worker.c.
        synchronized (worker.c) {
            if (worker.d) {
                ConstraintTrackingWorker trackingWorker = worker;

                trackingWorker.getClass();
                ListenableWorker.a_2.b_2 result = new ListenableWorker.a_2.b_2();
                trackingWorker.f.h(result);
            } else {
                worker.f.j(completer);
            }
        }
    }
}
