/*
 * Looks the language up by id and sets it as the JVM default locale. It then returns a context
 * built from a copy of the current configuration carrying that locale.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import app.language.Language
import java.util.Locale

/**
 * Shows a screen in the language the user chose: the context is wrapped with a configuration whose
 * locale is that language's. An index outside the list keeps the device's language.
 */
object LocaleHelper {
    @JvmStatic
    fun wrapContext(languageId: Int, context: Context): Context {
        val language = Language.values().firstOrNull { it.id == languageId } ?: return context
        val locale = Locale(language.code)
        // This changes Locale.getDefault for the whole process, so formatting elsewhere follows
        // the chosen language too.
        Locale.setDefault(locale)
        // Copying keeps every other setting and leaves the original context's configuration
        // untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
