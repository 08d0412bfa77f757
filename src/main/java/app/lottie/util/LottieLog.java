/*
 * Logs warnings under the tag LOTTIE at most once per distinct message text, remembering printed
 * messages in the static LottieLogCache.loggedMessages set; a repeat of the same text is dropped
 * even when its throwable differs.
 */
package app.lottie.util;

import android.util.Log;

import java.util.HashSet;

public final class LottieLog {
    public static final String TAG = "LOTTIE";
    public static final LottieLogCache messageCache = new LottieLogCache();

    public static void warnOnce(String message) {
        HashSet loggedMessages = LottieLogCache.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w(TAG, message, null);
            loggedMessages.add(message);
        }
    }

    public static void init() {
        // The message cache is created statically and needs no further setup.
    }

    public static void warnOnce(String message, Throwable throwable) {
        HashSet loggedMessages = LottieLogCache.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w(TAG, message, throwable);
            loggedMessages.add(message);
        }
    }
}
