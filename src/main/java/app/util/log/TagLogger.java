/*
 * Logs through android.util.Log under tags prefixed with "TRuntime.", checking isLoggable before
 * each write.
 */
package app.util.log;

import android.os.Build;
import android.util.Log;

public final class TagLogger {
    public static void debug(String tag, String message, Object arg) {
        String logTag = buildTag(tag);

        if (Log.isLoggable(logTag, Log.DEBUG)) {
            // Formatting happens only after isLoggable passes, so debug calls that are switched
            // off skip String.format.
            Log.d(logTag, String.format(message, arg));
        }
    }

    public static void error(String tag, String message, Exception exception) {

        String logTag = buildTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception);
        }
    }

    public static String buildTag(String tag) {
        // Below API 26, Log rejects tags longer than 23 characters, so
        // "TRuntime.ImageDecoderHelper" is cut to "TRuntime.ImageDecoderHe".
        if (Build.VERSION.SDK_INT < 26)
        {
            String tag1 = "TRuntime.".concat(tag);
            if (tag1.length() > 23)
            {
                tag1 = tag1.substring(0, 23);
            }
            return tag1;
        }
        else
        {
            return "TRuntime.".concat(tag);
        }
    }
}
