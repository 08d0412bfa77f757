/*
 * Hosts implement both methods. The ActivityResult arrives unexamined, so checking what was
 * actually granted is left to the host.
 */
package app.permission2

import androidx.activity.result.ActivityResult

/**
 * The screen hosting the protect-app permission sheets: told when a settings screen returns, and
 * whether the notification and Xiaomi switches are both on.
 */
interface PermissionResultListener {
    fun onPermissionGranted(result: ActivityResult)

    fun onPermissionResult(granted: Boolean)
}
