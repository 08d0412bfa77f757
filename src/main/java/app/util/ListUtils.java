package app.util;

import java.util.ArrayList;

/**
 * Lists of a saved pattern or PIN.
 */
public final class ListUtils {
    // placeholder: owned by lock
    private ListUtils() {
    }

    /** Reads a saved pattern "a, b, c" into its cells; null when a part is not a number. */
    public static ArrayList<Integer> parsePattern(String saved) {
        return parse(saved);
    }

    /** Reads a saved PIN "a, b, c, d" into its digits; null when a part is not a number. */
    public static ArrayList<Integer> parsePin(String saved) {
        return parse(saved);
    }

    private static ArrayList<Integer> parse(String saved) {
        ArrayList<Integer> list = new ArrayList<>();
        try {
            for (String part : saved.split(", ")) {
                list.add(Integer.parseInt(part.trim()));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return list;
    }
}
