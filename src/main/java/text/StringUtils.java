/*
 * True when trim() leaves nothing, so empty and space-only strings count as blank, and null throws
 * NullPointerException.
 */
package text;

/**
 * String checks the lock and settings screens make on the saved lock.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
