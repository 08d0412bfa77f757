/*
 * Copies the receiver's entries into a new unfrozen MutablePreferences, runs the suspend transform
 * on that copy and returns it, leaving the receiver untouched.
 */
package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

@kotlin.Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun Preferences.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return MutablePreferences(this.asMap().toMutableMap(), false).apply { transform(this) }
}
