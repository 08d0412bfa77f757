/*
 * Sets up zoom for one camera by choosing a ratio-based or linear zoom control from the device's
 * characteristics. The chosen control's min and max fill a ZoomState that is reset to ratio 1.0. A
 * snapshot of that state seeds the live data. Every capture result from the camera is then
 * forwarded to the control through a registered listener.
 */
package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import app.compat.CameraCharacteristicsHolder;
import app.executor.BackgroundExecutor;
import app.options.Camera2CaptureRequestOptions;
import app.zoom.ImmutableZoomState;

public final class ZoomController {

    public final CaptureController camera;
    public final ZoomControl zoomControl;
    public final ZoomState zoomState;
    public final MutableLiveData<Object> zoomLiveData;
    public boolean zoomEnabled;
    public final Executor executor;

    public ZoomController(CaptureController camera, CameraCharacteristicsHolder characteristics,
            BackgroundExecutor executor) {
        this.zoomEnabled = false;
        this.camera = camera;
        this.executor = executor;
        // The ratio control needs API 30 or later and a reported CONTROL_ZOOM_RATIO_RANGE. An API
        // 29 device, or one without the key, gets the linear control.
        boolean hasNativeZoom = Build.VERSION.SDK_INT >= 30
                && characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;
        this.zoomControl = hasNativeZoom
                ? new ZoomRatioControl(characteristics)
                : new LinearZoomControl(characteristics);

        float maxZoom = this.zoomControl.getMaxZoom();
        float minZoom = this.zoomControl.getMinZoom();
        this.zoomState = new ZoomState(maxZoom, minZoom);
        // If 1.0 lies outside the control's range, this throws IllegalArgumentException and
        // construction fails.
        this.zoomState.resetZoomRatio();
        // The first observed value is ratio 1.0, with the linear zoom computed by the reset.
        this.zoomLiveData = new MutableLiveData<>(new ImmutableZoomState(
                this.zoomState.zoomRatio, maxZoom, minZoom, this.zoomState.linearZoom));

        camera.addCaptureListener(new CaptureController.CaptureResultListener() {
            @Override
            public final boolean onCaptureResult(TotalCaptureResult result) {
                ZoomController.this.zoomControl.onCaptureResult(result);
                // Returns false for every result, unlike FrameCaptureListener, which returns true
                // on its matching frame, so this listener never reports a match.
                return false;
            }
        });
    }

    public interface ZoomControl {
        float getMaxZoom();
        float getMinZoom();
        void setCaptureOptions(Camera2CaptureRequestOptions.CaptureRequestOptionsHolder builder);
        void resetCaptureOptions();
        void onCaptureResult(TotalCaptureResult result);
    }
}
