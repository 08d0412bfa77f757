/*
 * Every public check funnels into two functions: a manufacturer test against Build.MANUFACTURER,
 * and an app-op query made by reflection. Reflection is used because the int-op overload of
 * checkOpNoThrow is not in the public SDK. A reflection failure counts as granted, as does every
 * other maker's device, so false means only a confirmed denial on the matching maker.
 */
package app.storage

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Xiaomi's extra permission to show windows while running in the background, which the
 * permission sheets' xiaomiDrawSwitch asks for through the MIUI permission editor. Its callers
 * name each check differently: isAndroidROrHigher, isAndroidROrLater, isSupported,
 * isAllFilesAccessSupported, needsAllFilesAccess and isRequired tell whether this phone is a
 * Xiaomi, isGranted and hasAllFilesAccess whether the permission is granted (true on other makers).
 * Real all-files access, which the vault needs, is Environment.isExternalStorageManager().
 */
object AllFilesAccessHelper {
    /** Xiaomi's app op for showing windows while running in the background. */
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /**
     * The comparison ignores case, so any capitalisation of the literal matches.
     * Build.MANUFACTURER is fixed per device, so the answer never changes while the app runs.
     */
    @JvmStatic
    fun isAndroidROrHigher(): Boolean = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)

    @JvmStatic
    fun isAndroidROrLater(): Boolean = isAndroidROrHigher()

    @JvmStatic
    fun isSupported(): Boolean = isAndroidROrHigher()

    @JvmStatic
    fun isAllFilesAccessSupported(): Boolean = isAndroidROrHigher()

    @JvmStatic
    fun needsAllFilesAccess(): Boolean = isAndroidROrHigher()

    @JvmStatic
    fun isRequired(): Boolean = isAndroidROrHigher()

    @JvmStatic
    fun hasAllFilesAccess(context: Context): Boolean = isXiaomiPermissionGranted(context)

    @JvmStatic
    fun isGranted(context: Context): Boolean = isXiaomiPermissionGranted(context)

    /** True on other makers' devices; on Xiaomi, whether the background-window app op is allowed. */
    @JvmStatic
    fun isXiaomiPermissionGranted(context: Context): Boolean {
        // Other makers return true here, before any reflection runs.
        if (!isAndroidROrHigher()) return true
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // getMethod finds public methods only. If the int overload is absent, the resulting
            // NoSuchMethodException is a ReflectiveOperationException and leads to true.
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            // invoke returns a boxed Object. Kotlin's == on it calls equals, so it matches
            // MODE_ALLOWED by value, and any other mode gives false.
            method.invoke(appOps, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
        } catch (e: ReflectiveOperationException) {
            true
        }
    }
}
