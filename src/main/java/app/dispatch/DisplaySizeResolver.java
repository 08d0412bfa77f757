/*
 * Chooses a preview size from the largest attached display, capped by area at 1920x1080. A size
 * from PreviewSizeQuirk can replace it when a size cache value is present. getDefaultDisplay picks
 * the display, and getPreviewSize turns that display's real pixel size into landscape orientation
 * before applying the cap.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import app.quirk.PreviewSizeQuirk;
import app.workaround.SizeCache;

public final class DisplaySizeResolver {
    public final DisplayManager displayManager;
    public volatile Size cachedSize = null;
    /**
     * A non-null value here is what enables the quirk lookup in getPreviewSize.
     */
    public final SizeCache sizeCache = new SizeCache();
    /**
     * Used as an area cap, not a per-side cap: anything above 2,073,600 pixels is replaced by this
     * size.
     */
    public static final Size defaultSize = new Size(1920, 1080);
    public static final Object lock = new Object();
    public static volatile DisplaySizeResolver instance;

    public DisplaySizeResolver(Context context) {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public final Size getPreviewSize() {

        Point displayPoint = new Point();
        getDefaultDisplay().getRealSize(displayPoint);
        // Puts the longer side first, so a portrait 1080x2400 display becomes 2400x1080.
        Size screenSize =
                displayPoint.x > displayPoint.y ? new Size(displayPoint.x, displayPoint.y)
                        : new Size(displayPoint.y, displayPoint.x);
        // Only area is compared. For example, 2400x1080 (2,592,000 pixels) becomes 1920x1080, but
        // 2000x1000 (2,000,000 pixels) is kept even though it is wider than 1920.
        Size previewSize =
                screenSize.getWidth() * screenSize.getHeight()
                        > defaultSize.getWidth() * defaultSize.getHeight() ? defaultSize
                        : screenSize;

        // A quirk may supply a size larger than the capped screen size.
        if (sizeCache.value != null) {
            Size targetSize = PreviewSizeQuirk.getSize(1);
            // The quirk size is used only when its area is strictly larger than the capped size; a
            // null or smaller size leaves the capped value in place.
            if ((targetSize != null) && (targetSize.getWidth() * targetSize.getHeight()
                    > previewSize.getWidth() * previewSize.getHeight())) {
                previewSize = targetSize;
            }
        }
        return previewSize;
    }

    public final Display getDefaultDisplay() {
        Display[] displays = displayManager.getDisplays();
        // With exactly one display there is nothing to compare, so it is returned directly.
        if (displays.length == 1) {
            return displays[0];
        }

        Display possibleResult = null;
        // Starting at -1 lets even a zero-area display be chosen. On equal areas, the first
        // display in the array wins.
        int maxPresentationArea = -1;
        for (Display display : displays) {
            Point sizePoint = new Point();
            display.getRealSize(sizePoint);
            int displayArea = sizePoint.x * sizePoint.y;

            if (displayArea > maxPresentationArea) {
                possibleResult = display;
                maxPresentationArea = displayArea;
            }
        }

        // This is reached only when the manager reports no displays at all, because any display
        // beats the -1 start.
        if (possibleResult == null) {
            throw new IllegalArgumentException(
                    "No display can be found from the input display manager!");
        }

        return possibleResult;
    }

}
