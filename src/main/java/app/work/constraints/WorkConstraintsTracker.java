/*
 * Decides which work ids may run by checking them against seven controllers built from the
 * application context and task executor. replaceTrackedWork first detaches this tracker from every
 * controller. It then gives each controller the new work collection, and only then reattaches.
 * isEligible and b then check each id against every controller's current state. Every method
 * besides the constructor runs under lock.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.j_2;

import g3.a_2;
import g3.b_2;
import g3.c_2;
import g3.d_2;
import g3.e_2;
import g3.f;
import g3.g_2;
import g3.h_2;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements c_2.a_2 {
    public static final String TAG = j_2.e("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final c_2<?>[] controllers;
    /**
     * Guards all controller access. Java monitors are re-entrant, so b can call isEligible while
     * already holding it.
     */
    public final Object lock;

    public WorkConstraintsTracker(Context context, m3.a_2 taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        // Only the application context is handed to the controllers.
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        this.controllers = new c_2[]{new a_2(applicationContext, taskExecutor), new b_2(applicationContext, taskExecutor), new h_2(applicationContext, taskExecutor), new d_2(applicationContext, taskExecutor), new g_2(applicationContext, taskExecutor), new f(applicationContext, taskExecutor), new e_2(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    public final boolean isEligible(String str) {
        boolean met;
        synchronized (this.lock) {
            c_2<?>[] controllers = this.controllers;
            int length = controllers.length;
            int i = 0;
            // Stops at the first blocking controller. If none blocks, the result is true,
            // including when no controller tracks the id.
            while (true) {
                if (i >= length) {
                    met = true;
                    break;
                }
                c_2 controller = controllers[i];
                Object state = controller.b;
                // A controller blocks an id only when its b is non-null, c(b) is true and its list
                // a contains the id. If b is still null, that controller never blocks.
                if (state != null && controller.c(state) && controller.a.contains(str)) {
                    j_2.c().a(TAG, String.format("Work %s constrained by %s", str, controller.getClass().getSimpleName()));
                    met = false;
                    break;
                }
                i++;
            }
        }
        return met;
    }

    // Passes on to the callback the work whose constraints are all met.
    public final void b(ArrayList list) {
        synchronized (this.lock) {
            ArrayList<String> arrayList = new ArrayList<>();
            // Unchecked cast; a non-String element throws ClassCastException.
            for (String str : (ArrayList<String>) list) {
                if (isEligible(str)) {
                    j_2.c().a(TAG, String.format("Constraints met for %s", str));
                    arrayList.add(str);
                }
            }
            WorkConstraintsCallback workConstraintsCallback = this.callback;
            // Without a callback the filtered list is dropped; onConstraintsNotMet is never called
            // here.
            if (workConstraintsCallback != null) {
                workConstraintsCallback.onConstraintsMet(arrayList);
            }
        }
    }

    public final void replaceTrackedWork(Collection collection) {
        synchronized (this.lock) {
            // Detach pass: only controllers whose d is set get d nulled and e(null, b) called.
            for (c_2 controller : this.controllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            for (c_2 controller2 : this.controllers) {
                // Every controller gets the same collection before any is reattached.
                controller2.d(collection);
            }
            for (c_2 controller3 : this.controllers) {
                // Reattach pass: e(this, b) runs only where d isn't already this tracker.
                if (controller3.d != this) {
                    controller3.d = this;
                    controller3.e(this, controller3.b);
                }
            }
        }
    }

    public final void resetTracking() {
        synchronized (this.lock) {
            for (c_2 controller : this.controllers) {
                ArrayList arrayList = controller.a;
                // Controllers with an empty a list are skipped, so c.b(controller) runs only for
                // ones that had tracked work.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
