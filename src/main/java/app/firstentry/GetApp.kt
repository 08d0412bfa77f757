/*
 * Loads the stored app records and counts the locked ones. On the IO dispatcher it sorts each
 * record into category lists and merges those into one list without duplicates, then publishes
 * every list on the main thread. unlockResult stays true until the lists are published; the
 * function returns as soon as the background job starts.
 */
package app.firstentry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.valledex.applock.data.model.AppProtect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend internal fun AppLockViewModel.getApp(appContext: Context) {
    unlockResult.postValue(true)
    val temp = repository.getAll()

    // Counted from the stored records before any sorting, so records that end up in no list still
    // count.
    this.lockedCount = temp.count { it.isLock }

    viewModelScope.launch(Dispatchers.IO) {
        // Clearing first lets repeated calls rebuild the lists instead of adding duplicates.
        gameApps.clear()
        paymentApps.clear()
        systemApps.clear()
        messagingApps.clear()
        socialApps.clear()
        mediaApps.clear()
        allApps.clear()
        temp.forEach {
            try {
                val applicationInfo = if(Build.VERSION.SDK_INT>=33)
                    appContext.packageManager.getApplicationInfo(
                        it.packageName,
                        PackageManager.ApplicationInfoFlags.of(0)
                    )
                else
                    appContext.packageManager.getApplicationInfo(
                        it.packageName,
                        0
                    )
                // ApplicationInfo.category exists only from API 26, so older devices use a fixed
                // value instead.
                val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    applicationInfo.category
                } else 111


                val packageName = applicationInfo.packageName

                if (isSocialApp(it.name, category))
                    paymentApps.add(it)

                if (isGameApp(packageName, it.name, category))
                    mediaApps.add(it)
                if (isMessagingApp(packageName, it.name))
                    gameApps.add(it)
                if (isPaymentApp(packageName, it.name))
                    messagingApps.add(it)
                if (isMediaApp(packageName, it.name, category))
                    socialApps.add(it)
                if (isSystemApp(packageName))
                    systemApps.add(it)

            } catch (e: Exception) {
                // A package the package manager cannot resolve throws here, is not sorted into any
                // list, and goes to repository.addProtect.
                repository.addProtect(it)
            }
        }
        val temp = ArrayList<AppProtect>()
        temp.addAll(paymentApps)
        temp.addAll(gameApps)
        temp.addAll(systemApps)
        temp.addAll(messagingApps)
        temp.addAll(socialApps)
        temp.addAll(mediaApps)

        // distinct keeps the first equal record, so an app in several lists appears once, at the
        // place set by the order of the addAll calls above.
        allApps.addAll(temp.distinct())

        // LiveData.value may only be set on the main thread.
        withContext(Dispatchers.Main) {
            allAppsLive.value = allApps
            gameAppsLive.value = gameApps
            paymentAppsLive.value = paymentApps
            systemAppsLive.value = systemApps
            messagingAppsLive.value = messagingApps
            socialAppsLive.value = socialApps
            mediaAppsLive.value = mediaApps
            unlockResult.value = false
        }
    }
}
