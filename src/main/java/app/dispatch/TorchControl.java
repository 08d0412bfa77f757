package app.dispatch;

import java.util.concurrent.Executor;

import app.executor.BackgroundExecutor;

/**
 * Tracks whether the torch is on. Switching it off resets the count held by the torch state lock,
 * and the executor is kept for the instance.
 */
public final class TorchControl {

    public boolean torchEnabled;
    public final TorchStateLock stateLock;
    public final Executor executor;

    public TorchControl(CaptureController camera, BackgroundExecutor executor) {
        this.torchEnabled = false;
        this.stateLock = new TorchStateLock();
        this.executor = executor;
    }

    public final void setTorchEnabled(boolean enabled) {
        // Repeated calls with the current value return early, so the count is cleared only on a
        // real change from on to off.
        if (enabled == this.torchEnabled) {
            return;
        }
        this.torchEnabled = enabled;
        if (!enabled) {
            TorchStateLock lock = this.stateLock;
            // The count is zeroed while holding lock.lock, so other code that synchronizes on that
            // monitor sees a consistent value.
            synchronized (lock.lock) {
                lock.count = 0;
            }
        }
    }
}
