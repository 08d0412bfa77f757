/*
 * Keeps the protected-app table in step with package installs and removals, and makes sure the
 * usage monitoring service is running. Each of the three handled actions first calls
 * startUsageService, which starts UsageManageService in the foreground only when five permission
 * checks pass and the service is not already in the running list. Fresh installs of other apps add
 * an unlocked AppProtect row on an IO coroutine and then broadcast update_service_database, while
 * uninstalls delete the matching row. When the new-app preference is on, a separate broadcast asks
 * for the new-app lock dialog.
 */
package com.valledex.applock.broadcast

import app.storage.AllFilesAccessHelper
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_PACKAGE_ADDED
import android.content.Intent.ACTION_PACKAGE_CHANGED
import android.content.Intent.ACTION_PACKAGE_REMOVED
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.valledex.applock.data.local.AppDatabase
import com.valledex.applock.data.model.AppProtect
import com.valledex.applock.service.UsageManageService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.AppPreferences
import app.notification.NotificationPermissionChecker

class AppLaunchBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The name is read from the package: URI in the intent data, so package:com.example.app
        // yields com.example.app; it is null when the intent carries no data.
        val packageName = intent.data?.schemeSpecificPart
        when (intent.action) {
            ACTION_PACKAGE_ADDED -> {
                startUsageService(context)
                // This app's own install is skipped, so it never adds itself as a protectable app.
                if (packageName != context.packageName) {
                    // EXTRA_REPLACING is true when an update re-adds a package that is already
                    // installed; in that case no new row is written.
                    if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) CoroutineScope(Dispatchers.IO).launch {
                        packageName.toString().let {
                            val appLabel = getAppLabel(it, context)
                            // New rows always start unlocked, and the label falls back to the
                            // package name when the lookup fails.
                            val appProtect = AppProtect(it, appLabel, isLock = false)
                            AppDatabase.companion.getDatabase(context.applicationContext).dao()
                                .insert(appProtect)
                            // This is sent after the insert, inside the same coroutine, so
                            // anything that re-reads the database on receipt sees the new row.
                            context.sendBroadcast(Intent("update_service_database"))
                        }
                    }

                    try {
                        // This runs outside the insert coroutine and is not ordered after it, and
                        // it also fires on replacing installs.
                        if (AppPreferences.includeNewInstalledApp) {
                            val showNewAppLockDialogIntent =
                                Intent("show_new_app_lock_dialog")
                            // Without a package name the dialog broadcast is still sent, only
                            // without the installed_app_name extra.
                            if (packageName != null) {
                                showNewAppLockDialogIntent.putExtra("installed_app_name", packageName)
                            }
                            context.sendBroadcast(showNewAppLockDialogIntent)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                }
            }

            ACTION_PACKAGE_REMOVED -> {
                startUsageService(context)
                // Only the package name is known once the app has been uninstalled, so it is
                // passed as both of the first two fields.
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) CoroutineScope(Dispatchers.IO).launch {
                    packageName.toString().let {
                        AppDatabase.companion.getDatabase(context.applicationContext).dao()
                            .delete(AppProtect(it, it, false))
                    }
                }
            }

            // A change to an existing package only re-checks the service and leaves the table
            // untouched.
            ACTION_PACKAGE_CHANGED -> {
                startUsageService(context)
            }
        }
    }

    /**
     * From API 33 the overload taking ApplicationInfoFlags is used instead of the int flags; both
     * branches ask for no extra flags. A package that cannot be found returns its own package name
     * as the label.
     */
    private fun getAppLabel(packageName: String, context: Context) =
        try {
            val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else context.packageManager.getApplicationInfo(packageName, 0)
            context.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }

    /**
     * Reads the GET_USAGE_STATS app op for this app's own uid and package name; only MODE_ALLOWED
     * counts, so MODE_DEFAULT or MODE_IGNORED both give false.
     */
    private fun hasUsageStatsPermission(context: Context): Boolean {
        return try {
            val packageManager = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // From API 29 the check is made with unsafeCheckOpNoThrow, and older releases use
            // checkOpNoThrow.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    packageManager.uid,
                    packageManager.packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    packageManager.uid,
                    packageManager.packageName
                )
            }
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @Suppress("DEPRECATION")
    private fun startUsageService(context: Context) {
        // This is read once before the checks; when it is false the last clause is true without
        // querying access at all.
        val needsAllFilesAccess = AllFilesAccessHelper.needsAllFilesAccess()
        // All of these must hold before the service is started; Xiaomi's grant is required only
        // when the helper reports that it is needed.
        if (hasUsageStatsPermission(context) && Settings.canDrawOverlays(context)
            && (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                context.packageName
            )
            && NotificationPermissionChecker(context).isGranted()
            && (!needsAllFilesAccess || AllFilesAccessHelper.hasAllFilesAccess(context))
        ) {
            // only start UsageManageService if user granted permissions
            var serviceRunning = false
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Matches running services by UsageManageService's class name. From API 26 this
            // deprecated call lists only the caller's own services, which still include this one.
            for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
                if (UsageManageService::class.java.name == service.service.className) {
                    serviceRunning = true
                    break
                }
            }
            // Skipping the start when the service is already listed avoids sending a second start
            // intent to a running service.
            if (!serviceRunning) {
                val serviceIntent = Intent(context, UsageManageService::class.java)
                serviceIntent.action = "start_foreground_action"
                // The action string selects foreground start-up inside the service, which Android
                // 8 and later start from the background only as a foreground service.
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }
}
