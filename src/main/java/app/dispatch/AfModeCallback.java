/*
 * Checks each capture result against an expected autofocus mode and timestamp. When both match, it
 * completes the session's pending completer with null and clears it. Later matches still return
 * true but find no completer to complete.
 */
package app.dispatch;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import app.dispatch.k1_2;
import app.dispatch.n_2;

public final class AfModeCallback implements n_2.c_2 {
    public final long timestamp;
    public final int afMode;
    /**
     * Holds the completer field i that a() completes and clears. It is read on every call.
     */
    public final k1_2 session;

    public AfModeCallback(k1_2 affineAdjustmentRunnable, int afMode, long timestamp) {
        this.session = affineAdjustmentRunnable;
        this.afMode = afMode;
        this.timestamp = timestamp;
    }

    @Override
    public boolean a(TotalCaptureResult totalCaptureResult) {
        boolean matched;
        k1_2 cameraState = this.session;
        // Throws NullPointerException here if no session was supplied, before the result is read.
        cameraState.getClass();

        // intValue() unboxes the AF mode, so a result without that key throws. Because of &&,
        // n_2.m runs only after the mode matches.
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.afMode && n_2.m(totalCaptureResult, this.timestamp)) {
            l0.b_2.a_2<Void> completer = cameraState.i;
            if (completer != null) {
                completer.a(null);
                // Clearing the field keeps a second matching result from completing the same
                // completer twice.
                cameraState.i = null;
            }
            matched = true;
        } else {
            matched = false;
        }
        return matched;
    }
}
