/*
 * Turns a list of capture configs into one batch submission once a capture result arrives. For
 * each request it copies the config, picks a template type from the session state and the request,
 * and may add an auto-exposure override. It creates a completion future for each request through
 * CallbackToFutureAdapter, then submits all configs together and returns a combined future built
 * from the per-request futures in request order.
 */
package app.dispatch;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CallbackToFutureAdapter;
import app.config.CaptureConfig;
import app.config.CaptureOptionKey;
import app.config.MutableOptionsBundle;
import app.config.OptionsBundleFactory;
import app.executor.ExecutorProvider;
import app.future.AsyncFunction;
import app.future.ListFuture;
import app.listenable.CancellationHandler;
import app.options.Camera2CaptureRequestOptions;

public final class ParameterizedCaptureFunction implements AsyncFunction {

    public final CapturePipeline.CaptureSessionState session;
    public final List requests;
    public final int captureMode;

    public ParameterizedCaptureFunction(CapturePipeline.CaptureSessionState sessionState,
            List requests,
            int captureMode) {
        this.session = sessionState;
        this.requests = requests;
        this.captureMode = captureMode;
    }

    @Override
    public final CancellationHandler apply(Object input) {
        int gestureMode;
        // The capture result serves only as the trigger; none of its contents affect the requests.
        TotalCaptureResult result = (TotalCaptureResult) input;
        CapturePipeline.CaptureSessionState captureSession = this.session;
        // This forces a NullPointerException right away if the session is null.
        captureSession.getClass();
        List futures = new ArrayList();
        List<CaptureConfig> configs = new ArrayList<>();

        for (Object request : this.requests) {
            CaptureConfig.Builder builder = new CaptureConfig.Builder((CaptureConfig) request);
            // Example: with session template 3 and no lock, every request gets template 4 whatever
            // its own type. With another session template, a request at -1 gets 2, and a request
            // at 1 keeps 1.
            if (captureSession.templateType == 3 && !captureSession.locked) {
                gestureMode = 4;
            } else if (((CaptureConfig) request).templateType == -1) {
                gestureMode = 2;
            } else {
                gestureMode = -1;
            }
            if (gestureMode != -1) {
                builder.templateType = gestureMode;
            }

            // Overrides the auto-exposure mode of this capture when both flags are set.
            if (captureSession.flags.enabled && this.captureMode == 0 && captureSession.flags.available) {
                // Each qualifying request gets a fresh bundle that holds only the AE mode, value
                // 3, and it is passed to setOptions as Camera2CaptureRequestOptions.
                MutableOptionsBundle options = MutableOptionsBundle.create();
                CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
                Integer value = 3;
                CaptureOptionKey opt = Camera2CaptureRequestOptions.OPTION_KEY;
                // For CONTROL_AE_MODE this yields
                // "camera2.captureRequest.option.android.control.aeMode".
                String id = "camera2.captureRequest.option." + key.getName();
                options.insertOption(new CaptureOptionKey<>(id, Object.class, key), value);
                builder.setOptions(new Camera2CaptureRequestOptions(OptionsBundleFactory.build(options)));
            }

            // The future is made from the same builder that is built on the next line, so futures
            // and configs stay index-aligned.
            futures.add(CallbackToFutureAdapter.getFuture(new MultiActionCallbackLibraryGlue(0, captureSession, builder)));
            configs.add(builder.build());
        }

        // All configs go to the controller in one call after the loop, so every future exists
        // before any request is submitted.
        captureSession.controller.submitBatch(configs);
        return new ListFuture<>(new ArrayList<>(futures), true, ExecutorProvider.directExecutor());
    }
}
