/*
 * Lists every activity that answers the launcher intent, turns each into an AppProtect with its
 * package name, its label and false, drops this app's own package, then inserts each entry through
 * the view model's repository.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.valledex.applock.data.model.AppProtect

internal class LoadAllAppsCoroutine(
    private val context: Context,
    private val viewModel: LauncherViewModel
) {
    suspend operator fun invoke() {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val listAllApps: List<ResolveInfo> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager
                    .queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
            } else {
                context.packageManager.queryIntentActivities(intent, 0)
            }
        // Each resolved activity gives one entry, so a package with two launcher activities is
        // inserted twice.
        val appsList = listAllApps.map {
            val packageName = it.activityInfo.packageName
            AppProtect(
                packageName,
                viewModel.getAppLabel(packageName, context),
                false
            )
        }.filter { it.packageName != context.packageName }

        appsList.forEach { viewModel.repository.insertAppProtect(it) }
    }
}
