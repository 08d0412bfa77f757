/*
 * Holds a zoom range and the current zoom. resetZoomRatio validates ratio 1.0 against the range,
 * stores it, and derives the matching linear zoom position.
 */
package app.dispatch;

public final class ZoomState {

    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;
    public float linearZoom;

    public ZoomState(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public final void resetZoomRatio() throws IllegalArgumentException {
        float zoomRatio = 1.0F;
        if (1.0F > maxZoomRatio || 1.0F < minZoomRatio) {
            throw new IllegalArgumentException(
                    "Requested zoomRatio 1.0 is not within valid range ["
                            + minZoomRatio + " , " + maxZoomRatio + "]");
        }

        this.zoomRatio = zoomRatio;

        // An empty range would make the denominator below zero, so it maps to 0 instead.
        if (maxZoomRatio == minZoomRatio) {
            linearZoom = 0;
        } else if (1.0F == maxZoomRatio) {
            linearZoom = 1;
        } else if (1.0F == minZoomRatio) {
            linearZoom = 0;
        } else {
            // Example: min 0.5 and max 4 give (1 - 2) / (0.25 - 2), which is about 0.571.
            linearZoom = (1 / 1.0F - 1 / minZoomRatio)
                    / (1 / maxZoomRatio - 1 / minZoomRatio);
        }
    }
}
