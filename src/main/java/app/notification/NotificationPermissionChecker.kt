/*
 * Wraps two checks on a context. areNotificationsEnabled asks NotificationManagerCompat for the
 * user's setting, and isGranted also requires the runtime permission on Android 13 and later.
 */
package app.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Whether the app may post notifications: from Android 13 the POST_NOTIFICATIONS permission must
 * be granted, and on every version the user must not have turned notifications off.
 */
class NotificationPermissionChecker(private val context: Context) {
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isGranted(): Boolean {
        // The permission check runs first, so a missing grant returns false without reading the
        // setting. Below Android 13 only the setting decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return areNotificationsEnabled()
    }
}
