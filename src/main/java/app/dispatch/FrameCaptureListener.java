/*
 * Completes a future, with a null value, when the capture result for one given frame number
 * reaches it through CaptureController's result listener callback.
 */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;

import app.adapter.CallbackToFutureAdapter;

public final class FrameCaptureListener implements CaptureController.CaptureResultListener {

    public final long frameNumber;
    public final CallbackToFutureAdapter.Completer callback;

    public FrameCaptureListener(long frameNumber, CallbackToFutureAdapter.Completer completer) {
        this.frameNumber = frameNumber;
        this.callback = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult input) {
        // Results for other frames return false and leave the completer untouched, so the listener
        // keeps waiting for its own frame.
        if (CaptureController.matchesFrameNumber(input, this.frameNumber)) {
            this.callback.set(null);
            return true;
        }
        return false;
    }
}
