/*
 * Holds launcher screen state and answers two package questions. getAppLabel turns a package name
 * into its user-visible label through PackageManager, using the flags overload that matches the
 * running SDK. hasUsageStatsAccess asks AppOpsManager whether this app has been granted the
 * usage-stats operation. The query texts and the progress LiveData are plain holders that callers
 * set and read, and progress is the same object as progressData.
 */
package app.launch

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.application

class LauncherViewModel(
    application: Application
) : BaseViewModel(application) {
     /**
      * This is a private-mode preferences file opened by name, so any other code in this app that
      * opens the same name sees the same values.
      */
     val prefs = application.getSharedPreferences(
        "app_shared_preference",
        Context.MODE_PRIVATE
    )
    var queryText = ""
    var lastQueryText = ""
    val progressData = MutableLiveData<Int>()
    val progress: MutableLiveData<Int> = progressData


    /**
     * Throws PackageManager.NameNotFoundException when the package is not installed or not
     * visible, and loadAllApps relies on this to fall back to the package name as the label.
     */
    fun getAppLabel(packageName: String, context: Context): String {
        val pm = context.packageManager
        val applicationInfo: ApplicationInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                pm.getApplicationInfo(packageName, 0)
            }
        return pm.getApplicationLabel(applicationInfo).toString()
    }

    /**
     * Only MODE_ALLOWED counts as access, so MODE_DEFAULT and MODE_IGNORED both give false. If
     * this app's own package cannot be found, the method also gives false instead of throwing.
     */
    fun hasUsageStatsAccess(): Boolean {
        try {
            val packageManager = application.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                application.packageName,
                0
            )
            val appOpsManager = application.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int
            // From API 29, checkOpNoThrow is deprecated in favour of unsafeCheckOpNoThrow, which
            // takes the same arguments.
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
            }
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
