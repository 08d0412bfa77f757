/*
 * Tries to restart the usage monitoring service after boot, screen on or off, and locale changes.
 * Each handled action calls startUsageService, which checks the same permissions as the install
 * receiver. It starts UsageManageService in the foreground only when all of them pass and
 * isServiceActuallyRunning finds no running instance. Screen-on also sets notifyScreenOnOff from
 * the reLockTimes preference, and a locale change broadcasts update_notification after the start
 * attempt.
 */
package com.valledex.applock.broadcast

import app.storage.AllFilesAccessHelper
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_BOOT_COMPLETED
import android.content.Intent.ACTION_LOCALE_CHANGED
import android.content.Intent.ACTION_SCREEN_OFF
import android.content.Intent.ACTION_SCREEN_ON
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.valledex.applock.service.UsageManageService
import app.util.AppPreferences
import app.notification.NotificationPermissionChecker

class RebootBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_BOOT_COMPLETED -> {
                // start the foreground service after reboot
                startUsageService(context)
            }
            ACTION_SCREEN_ON -> {
                // start the foreground service after screen on
                startUsageService(context)
                // The flag is true only when reLockTimes equals 1 and false for any other value,
                // so every screen-on rewrites it.
                AppPreferences.notifyScreenOnOff =
                    AppPreferences.reLockTimes == 1
            }
            ACTION_SCREEN_OFF -> {
                // start the foreground service after screen off
                startUsageService(context)
            }
            ACTION_LOCALE_CHANGED -> {
                // ask for the notification to be updated
                startUsageService(context)
                // This broadcast goes out whether or not the service was started.
                context.sendBroadcast(Intent("update_notification"))
            }
        }
    }

    private fun hasUsageStatsPermission(context: Context): Boolean {
        return try {
            // The usage-stats op is checked for this app's own uid; a missing package gives false
            // rather than throwing.
            val packageManager = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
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

    /**
     * This method is public, so code holding an instance of the receiver can call it directly.
     */
    fun startUsageService(context: Context) {
        // Both branches check the same permissions; Xiaomi's permission is added only where the
        // helper says it is required.
        val conditionsMet = if (AllFilesAccessHelper.needsAllFilesAccess()) {
            // The && chain stops at the first failed check, so later checks are never queried; for
            // example, without overlay permission the battery and notification checks do not run.
            hasUsageStatsPermission(context) && 
            Settings.canDrawOverlays(context) && 
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isIgnoringBatteryOptimizations(context.packageName) &&
            NotificationPermissionChecker(context).isGranted() &&
            AllFilesAccessHelper.hasAllFilesAccess(context)
        } else {
            // This is the same chain without the final all-files access check.
            hasUsageStatsPermission(context) && 
            Settings.canDrawOverlays(context) && 
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isIgnoringBatteryOptimizations(context.packageName) &&
            NotificationPermissionChecker(context).isGranted()
        }
        
        if (conditionsMet) {
            // only start UsageManageService if user granted permissions
            if (!isServiceActuallyRunning(context)) {
                // It uses the same action string and start call as the install receiver, so both
                // paths start the service the same way.
                val serviceIntent = Intent(context, UsageManageService::class.java)
                serviceIntent.action = "start_foreground_action"
                // From the background Android 8 and later start it only as a foreground service.
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }
    
    /**
     * Checks the running services for UsageManageService.
     */
    @Suppress("DEPRECATION")
    private fun isServiceActuallyRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)
        // Gives true as soon as any listed service's class name equals UsageManageService's; an
        // empty list gives false, and then the service is started.
        return runningServices.any { it.service.className == UsageManageService::class.java.name }
    }
}
