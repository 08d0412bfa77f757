/*
 * Backs the launcher screen. At construction it loads the stored pattern and PIN from private
 * shared preferences and, three seconds later, publishes status 0 on the main thread. It also
 * checks whether the usage-stats app op is allowed for this app, and resolves an installed
 * package's display label.
 */
package app.launcher

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class LauncherViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Empty string when nothing was stored, because both the default and the null fallback are "".
     */
    var savedPattern: String
    var savedPin: String

    private val mutableStatus = MutableLiveData<Int>()
    val status: MutableLiveData<Int> get() = mutableStatus

    init {
        val sharedPreferences =
            application.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)

        savedPattern = sharedPreferences.getString("saved_pattern", "") ?: ""
        savedPin = sharedPreferences.getString("saved_pin", "") ?: ""

        // The Runnable runs on the main looper, so status can be set with value rather than
        // postValue; observers see 0 about 3000 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed({
            mutableStatus.value = 0
        }, 3000)
    }

    fun hasUsageStatsPermission(): Boolean = try {
        // This variable named packageManager holds the Application itself; its packageManager
        // property does the lookup on the next line.
        val packageManager = getApplication<Application>()
        val applicationInfo = packageManager.packageManager
            .getApplicationInfo(packageManager.packageName, 0)
        val modeAppOps =
            (packageManager.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).let {
                // From Q on, unsafeCheckOpNoThrow is used and checkOpNoThrow otherwise; both
                // return a mode instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                } else {
                    it.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                }
            }
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all give
        // false.
        modeAppOps == AppOpsManager.MODE_ALLOWED
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Tiramisu and later need the ApplicationInfoFlags overload. A missing package throws
     * NameNotFoundException, which this method does not catch, so callers get the exception.
     */
    internal fun getAppLabel(packageName: String, context: Context): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.ApplicationInfoFlags.of(
                    0
                )
            )
        } else {
            context.packageManager.getApplicationInfo(
                packageName,
                0
            )
        }.let {
            context.packageManager.getApplicationLabel(it).toString()
        }
}
