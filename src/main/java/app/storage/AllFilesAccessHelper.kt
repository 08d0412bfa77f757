package app.storage

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process

/**
 * "All files access" (MANAGE_EXTERNAL_STORAGE), which exists from Android 11; before that the
 * app needs nothing more. Also Xiaomi's extra permission to show windows from the background.
 */
object AllFilesAccessHelper {
    /** Xiaomi's app op for showing windows while running in the background. */
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    @JvmStatic
    fun isAndroidROrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** Whether the app must ask for all-files access on this device. */
    @JvmStatic
    fun isRequired(): Boolean = isAndroidROrHigher()

    @JvmStatic
    fun hasAllFilesAccess(context: Context): Boolean =
        !isAndroidROrHigher() || Environment.isExternalStorageManager()

    @JvmStatic
    fun isGranted(context: Context): Boolean = hasAllFilesAccess(context)

    /** True on other makers' devices; on Xiaomi, whether the background-window app op is allowed. */
    @JvmStatic
    fun isXiaomiPermissionGranted(context: Context): Boolean {
        if (!"xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) return true
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            method.invoke(appOps, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
        } catch (e: ReflectiveOperationException) {
            true
        }
    }
}
