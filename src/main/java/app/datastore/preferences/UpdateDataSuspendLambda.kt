/*
 * Runs the transform on current and freezes its result, which must be a MutablePreferences or the
 * cast throws ClassCastException.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

@kotlin.Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun updateData(current: Preferences, transform: suspend (Preferences) -> Preferences): Preferences {
    return transform(current).apply { (this as MutablePreferences).frozen.set(true) }
}
