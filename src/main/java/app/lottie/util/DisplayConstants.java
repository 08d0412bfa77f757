/*
 * Static helpers for adding two points, taking a floor modulo of truncated values, clamping a
 * float, and collecting a layer whose name matches a key path at a given depth.
 */
package app.lottie.util;

import android.graphics.PointF;

import java.util.ArrayList;

import content.FailureState;
import keypath.KeyPath;

public final class DisplayConstants {
    public static final PointF tempPoint = new PointF();

    public static PointF add(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    // Floor modulo of the values truncated to integers.
    public static int floorMod(float num, float den) {
        // Both arguments are truncated toward zero before use, so den must lie outside (-1, 1) or
        // the integer division throws ArithmeticException.
        int num2 = (int) num;
        int den2 = (int) den;
        int floor = num2 / den2;
        boolean sameSign = (num2 ^ den2) >= 0;
        int remainder = num2 % den2;

        // Example: num -7.5 and den 3 become -7 and 3, the truncated quotient is -2, the signs
        // differ and the remainder is -1, so the quotient drops to -3 and the result is -7 - 3 *
        // -3 = 2.
        return num2 - den2 * (!sameSign && remainder != 0 ? floor - 1 : floor);
    }

    public static float clamp(float value, float min, float max) {
        // When min exceeds max the result is min.
        return Math.max(min, Math.min(max, value));
    }

    public static void addFeatureIfMatches(KeyPath fullResolvedKeyPath, int depth, ArrayList possibleFeatures, KeyPath absoluteKeyPath, FailureState renderLayer) {
        // A layer is collected only when fullResolvedKeyPath matches its name at this depth; the
        // collected KeyPath has the name appended and the layer stored as resolvedElement.
        if (fullResolvedKeyPath.matches(depth, renderLayer.getName())) {
            String name = renderLayer.getName();
            KeyPath extendedKeyPath = new KeyPath(absoluteKeyPath);
            extendedKeyPath.keys.add(name);
            KeyPath resolvedKeyPath = new KeyPath(extendedKeyPath);
            resolvedKeyPath.resolvedElement = renderLayer;
            possibleFeatures.add(resolvedKeyPath);
        }
    }
}
