/*
 * Divides by 1024 per step and formats one decimal with the US locale, so the decimal mark is
 * always a dot.
 */
package app.util

import java.util.Locale

/** File sizes as people read them: 512 B, 1.5 KB, 2.3 MB, 1.1 GB. */
object FileSizeUtils {
    private val units = arrayOf("KB", "MB", "GB")

    fun formatFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        var value = size / 1024.0
        var unit = 0
        // Example: 5,000,000 bytes becomes 4882.8 KB and then 4.8 MB. The loop stops at GB, so 2
        // TB prints as 2048.0 GB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
