package com.valledex.applock.broadcast

import android.app.admin.DeviceAdminReceiver

/**
 * The app's device-admin component: while it is active, the app cannot be uninstalled.
 */
class AdminReceiver : DeviceAdminReceiver()
