/*
 * Watches for a permission to change while the user is in a system settings screen, then brings
 * the app back to a chosen screen. startWatching records which permission to watch. It snapshots
 * all four grants through refreshPermissions and starts PollTimer unless all four are already
 * held. PollTimer restarts itself every second. On each 100 ms tick it compares the live value for
 * the current mode against the snapshot, and any difference, grant or revoke, calls launchTarget.
 * launchTarget opens the activity picked by targetScreen and cancels the timer, while stopWatching
 * cancels the timer and clears mode.
 */
package app.gartedor

import ads.nativead.NativeAdHelper
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import app.base.BaseViewModel
import app.base.application
import app.notification.NotificationPermissionChecker
import app.storage.AllFilesAccessHelper
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity
import com.valledex.applock.ui.component.protectapp.search.SearchActivity

open class AppLockWatcher(application: Application) : BaseViewModel(application) {

    /**
     * The snapshot is written only by refreshPermissions. Ticks compare against these values and
     * never update them, so a change is measured from when watching started.
     */
    var usageStatsGranted = false
    var overlayGranted = false
    var accessibilityGranted = false
    var notificationsGranted = false
    var targetScreen: Int = -1  // 0=homeScreen, 1=protectApp, 2=search
    /**
     * Set on every tick and cleared by onFinish, launchTarget and stopWatching. While it is true,
     * startWatching only swaps mode and leaves the running timer and snapshot as they are.
     */
    var launching = false
    var mode = -1 // 0=usage stats, 1=overlay, 2=Xiaomi's background windows, 3=notifications

    val pollTimer = PollTimer()

    // The permission sheets' names for the members below: the screen to return to (their
    // "application_index" argument), the watch started for a settings screen, the watch stopped
    // when a sheet closes or settings return, the grants read again when a sheet resumes.
    var applicationIndex: Int
        get() = targetScreen
        set(value) { targetScreen = value }
    var permissionResultOk = false
    var settingsResultOk = false
    fun setCurrentItem(newMode: Int) = startWatching(newMode)
    fun selectApplication(newMode: Int) = startWatching(newMode)
    fun onPermissionResult(newMode: Int) = startWatching(newMode)
    /**
     * The no-argument overload stops watching, while the one-argument overloads above start it, so
     * the arity decides which happens.
     */
    fun onPermissionResult() = stopWatching()
    fun onSheetDismissed() = stopWatching()
    fun onSheetResumed() = refreshPermissions()
    fun refreshState() = refreshPermissions()

    // Polls the permission for the current mode and opens the target screen once it changes
    inner class PollTimer : CountDownTimer(1000, 100) {
        // Runs every 100 ms. A mode outside 0 to 3, such as the -1 left by stopWatching, matches
        // no branch, so the tick only sets launching.
        override fun onTick(millisUntilFinished: Long) {
            launching = true
            val context = application

            when (mode) {
                0 -> {
                    // usage stats
                    val isNowGranted = hasUsageStats()
                    if (isNowGranted != usageStatsGranted) {
                        launchTarget(this@AppLockWatcher, this)
                    }
                }

                1 -> {
                    // overlay
                    val isNowGranted = Settings.canDrawOverlays(context)
                    if (isNowGranted != overlayGranted) {
                        launchTarget(this@AppLockWatcher, this)
                    }
                }

                2 -> {
                    // Xiaomi's background windows
                    val isNowGranted = if (AllFilesAccessHelper.isAndroidROrHigher()) {
                        AllFilesAccessHelper.hasAllFilesAccess(context)
                    } else {
                        // Matches the value stored by refreshPermissions on other makers, so mode
                        // 2 never fires there.
                        false
                    }
                    if (isNowGranted != accessibilityGranted) {
                        launchTarget(this@AppLockWatcher, this)
                    }
                }

                3 -> {
                    // notifications
                    val isNowGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationPermissionChecker(context).areNotificationsEnabled()
                    } else {
                        true
                    }
                    if (isNowGranted != notificationsGranted) {
                        launchTarget(this@AppLockWatcher, this)
                    }
                }
            }
        }

        // After each 1 s countdown the timer restarts itself, so polling continues until
        // launchTarget or stopWatching cancels it.
        override fun onFinish() {
            launching = false
            start()
        }
    }

    companion object {
        @JvmStatic
        fun launchTarget(watcher: AppLockWatcher, timer: CountDownTimer) {
            // Example: targetScreen 0 with getHomeScreenType() returning 2 opens HomeActivity2,
            // and any value other than 1 or 2 opens HomeActivity3. A targetScreen of -1 gives
            // null, so nothing opens, but the timer is still cancelled below.
            val targetClass = when (watcher.targetScreen) {
                0 -> if (NativeAdHelper.getHomeScreenType() == 1L) {
                    HomeActivity::class.java
                } else if (NativeAdHelper.getHomeScreenType() == 2L) {
                    HomeActivity2::class.java
                } else {
                    HomeActivity3::class.java
                }

                1 -> ProtectAppActivity::class.java
                2 -> SearchActivity::class.java
                else -> null
            }

            if (targetClass != null) {
                val context = watcher.application
                Intent(context, targetClass).apply {
                    // NEW_TASK is needed because the start comes from the application context
                    // rather than an activity. CLEAR_TOP removes activities above an existing
                    // instance of the target.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(this)
                }
            }
            // Cancelling here ends polling after one launch. mode and the snapshot stay as they
            // were, and a later startWatching refreshes the snapshot before polling again.
            timer.cancel()
            watcher.launching = false
        }
    }

    fun stopWatching() {
        pollTimer.cancel()
        launching = false
        mode = -1
    }

    fun refreshPermissions() {
        val context = application
        usageStatsGranted = hasUsageStats()
        overlayGranted = Settings.canDrawOverlays(context)
        accessibilityGranted = if (AllFilesAccessHelper.isAndroidROrHigher()) {
            AllFilesAccessHelper.hasAllFilesAccess(context)
        } else {
            false
        }
        notificationsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionChecker(context).areNotificationsEnabled()
        } else {
            true
        }
    }

    fun hasUsageStats(): Boolean {
        return try {
            val context = application
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Only MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED
            // give false. Q and later use unsafeCheckOpNoThrow, and earlier releases use
            // checkOpNoThrow with the same arguments.
            val mode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOpsManager.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                } else {
                    @Suppress("DEPRECATION")
                    appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                }
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun startWatching(newMode: Int) {
        mode = newMode
        // While a poll is running only mode changes, so the next tick checks the new permission
        // against the existing snapshot.
        if (launching) return
        refreshPermissions()
        // With all four held there is nothing to wait for. Below Android R the all-files value is
        // always false, so this return is never taken there and the timer starts.
        if (usageStatsGranted && overlayGranted && accessibilityGranted && notificationsGranted) {
            return
        }
        pollTimer.start()
    }
}
