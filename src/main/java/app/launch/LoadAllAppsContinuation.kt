/*
 * Fills the repository with every app that has a launcher activity. It queries launcher intents
 * and turns each result into an unprotected AppProtect labelled through getAppLabel, leaving out
 * this app itself. Successful entries are gathered first and added with addProtect after the loop.
 * Packages whose label lookup fails are stored at once with saveProtect, with the package name
 * used as the label.
 */
package app.launch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.valledex.applock.data.model.AppProtect

suspend fun LauncherViewModel.loadAllApps(context: Context) {
    val mainIntent = Intent(Intent.ACTION_MAIN, null)
    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    val packageManager = context.packageManager
    val apps =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.queryIntentActivities(
            mainIntent,
            PackageManager.ResolveInfoFlags.of(0)
        ) else packageManager.queryIntentActivities(mainIntent, 0)
    val appProtects = arrayListOf<AppProtect>()
    // A package with several launcher activities yields one entry per activity.
    for (app in apps) {
        val packageName = app.activityInfo.packageName
        try {
            val label = getAppLabel(packageName, context)
            val packInfo = AppProtect(packageName, label, false)
            if (packInfo.packageName != context.packageName)
                appProtects.add(packInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            val packInfo = AppProtect(packageName, packageName, false)
            repository.saveProtect(packInfo)
            e.printStackTrace()
        }
    }
    for (appProtect in appProtects) {
        repository.addProtect(appProtect)
    }
}
