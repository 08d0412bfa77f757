/*
 * Pair of executors: execute hands work to the FailureState built around the given
 * ExecutorService, while mainExecutor posts work to the main thread's looper.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.concurrent.FailureState;

public final class MainThreadExecutor implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final FailureState serialExecutor;

    public MainThreadExecutor(ExecutorService executorService){
        serialExecutor = new FailureState(executorService);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            // post queues the command on the main thread rather than running it now, even when
            // called from the main thread.
            mainHandler.post(command);
        }
    };
}
