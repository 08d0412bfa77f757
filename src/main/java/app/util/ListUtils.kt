/*
 * All three entry points rest on parseNumbers, which splits on commas and trims each part. Spacing
 * is forgiven, but any part that is not a number rejects the whole text.
 */
package app.util

import com.valledex.applock.data.model.Dot

/**
 * The saved pattern and PIN are stored as numbers joined by ", " ("0, 1, 2, 5" or "1, 2, 3, 4");
 * these read them back and compare an entry with them.
 */
object ListUtils {
    /** The dots of a saved pattern, or null when the text is not one. */
    @JvmStatic
    fun parsePattern(saved: String): ArrayList<Dot>? =
        parseNumbers(saved)?.takeIf { ids -> ids.all { it in 0 until Dot.SIZE * Dot.SIZE } }
            ?.mapTo(ArrayList()) { Dot.of(it) }

    /** The digits of a saved PIN, or null when the text is not one. */
    @JvmStatic
    fun parsePin(saved: String): ArrayList<Int>? =
        parseNumbers(saved)?.takeIf { digits -> digits.all { it in 0..9 } }

    /** Whether an entry holds the same items in the same order as the saved list. */
    @JvmStatic
    fun isSameList(saved: List<*>?, entered: List<*>?): Boolean = saved != null && saved == entered

    private fun parseNumbers(saved: String): ArrayList<Int>? {
        if (saved.isBlank()) return null
        val numbers = ArrayList<Int>()
        for (part in saved.split(",")) {
            // The elvis return leaves parseNumbers at the first bad part. "1, x, 3" gives null,
            // and so does "1,,2", because the empty part fails toIntOrNull.
            numbers.add(part.trim().toIntOrNull() ?: return null)
        }
        return numbers
    }
}
