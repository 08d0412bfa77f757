/*
 * Acts as an async pipeline step whose Boolean input decides whether to wait on the camera. When
 * the input is true, it registers a CameraAwbController, built from the session's timestamp, as a
 * capture listener on the session controller and returns that controller's future. When the input
 * is false, it returns a future that is already complete.
 */
package app.dispatch;

import app.callback.CallbackDispatcher;
import app.future.AsyncFunction;
import app.future.Futures;
import app.listenable.CancellationHandler;

public final class CaptureTriggerFunction implements AsyncFunction {

    public final CapturePipeline.CaptureSessionState session;

    public CaptureTriggerFunction(CapturePipeline.CaptureSessionState session) {
        this.session = session;
    }

    @Override
    public final CancellationHandler apply(Object input) {
        // The input must be a non-null Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed on the next line.
        Boolean result = (Boolean) input;
        CapturePipeline.CaptureSessionState state = this.session;
        if (result.booleanValue()) {
            long timestamp = state.timestamp;
            CallbackDispatcher callback = new CallbackDispatcher(state, 0);
            CapturePipeline.CameraAwbController controller =
                    new CapturePipeline.CameraAwbController(timestamp, callback);
            // The returned future belongs to the listener registered here, so it depends on
            // capture results that state.controller delivers.
            state.controller.addCaptureListener(controller);
            return controller.future;
        }
        return Futures.immediateFuture(null);
    }
}
