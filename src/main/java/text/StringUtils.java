package text;

/**
 * String checks.
 */
public final class StringUtils {
    // placeholder: owned by lock
    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
