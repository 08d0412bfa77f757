/*
 * A process-wide singleton. init must run before any getter or setter, because sharedPreferences
 * is lateinit and reading it earlier throws UninitializedPropertyAccessException. Writes use
 * apply, so memory updates at once and the disk write does not block. The three properties wrap
 * fixed keys with their defaults.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences, in the same "app_shared_preference" file that other code opens by name,
 * so a value written through either path is read by both. Getters take (default, key) and setters
 * (value, key) for ints, as their callers pass them.
 */
object AppPreferences {
    const val FILE_NAME = "app_shared_preference"

    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        // MODE_PRIVATE limits the file to this app. Calling init again reassigns the instance the
        // platform caches for that name.
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * The arguments are default then key, unlike getBoolean. Swapped arguments fail to compile
     * because the types differ.
     */
    @JvmStatic
    fun getInt(defaultValue: Int, key: String): Int = sharedPreferences.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(value: Int, key: String) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * Returns null when the key is absent; there is no default parameter.
     */
    @JvmStatic
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Identical to putString, under a second name.
     */
    @JvmStatic
    fun saveToPreferences(key: String, value: String) = putString(key, value)

    /** Settings' "lock new apps" switch. */
    var includeNewInstalledApp: Boolean
        get() = sharedPreferences.getBoolean("lock_new_app", true)
        set(value) = putBoolean("lock_new_app", value)

    /** 0: re-lock after leaving an app, 1: after the screen goes off. */
    var reLockTimes: Int
        get() = sharedPreferences.getInt("re_lock_type", 0)
        set(value) = putInt(value, "re_lock_type")

    var notifyScreenOnOff: Boolean
        get() = sharedPreferences.getBoolean("notify_screen_on_off", false)
        set(value) = putBoolean("notify_screen_on_off", value)
}
