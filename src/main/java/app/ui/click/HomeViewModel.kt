/*
 * Holds the home screen's state on top of AppLockWatcher: the locked-app list, the combined
 * permission flag and the recorded battery exemption. Loading, deleting and pruning apps run on
 * the IO dispatcher in viewModelScope. That is why the list is published with postValue, and
 * pending work is cancelled when the view model is cleared.
 */
package app.ui.click

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gartedor.AppLockWatcher
import com.valledex.applock.data.model.AppProtect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class HomeViewModel(application: Application) : AppLockWatcher(application) {

    /**
     * Set by PermissionDialog once the exemption has been seen, and treated as granted here even
     * when PowerManager later says otherwise.
     */
    var batteryIgnored = false

    val appLockItems: MutableLiveData<List<AppProtect?>> = MutableLiveData()

    /** The locked apps, under the name Home's listeners read. */
    @JvmField val protectedApps: MutableLiveData<List<AppProtect?>> = appLockItems

    /** Whether usage access, display over apps and the battery exemption are all granted. */
    @JvmField val permissionsGranted: MutableLiveData<Boolean> = MutableLiveData()

    fun refreshData() = loadAppLock()

    fun checkPermissions() {
        refreshPermissions()
        val battery = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .isIgnoringBatteryOptimizations(context.packageName)
        // Computed after refreshPermissions. All three must hold, and the battery part passes
        // through either the recorded flag or PowerManager. setValue must run on the main thread.
        permissionsGranted.value = usageStatsGranted && overlayGranted && (batteryIgnored || battery)
    }

    /** The photos the lock screen took of intruders, newest first. */
    fun getIntrudeFiles(context: Context): List<File> =
        File(context.filesDir, "directory_intruder").listFiles()?.sortedByDescending { it.lastModified() }
            ?: emptyList()

    /**
     * Removes from the repository each locked app whose package no longer resolves:
     * getApplicationIcon throws NameNotFoundException for a package that is not installed, and
     * that exception triggers the delete.
     */
    fun checkAppUnInstall(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val items: List<AppProtect> = repository.getAll()
            for (info in items) {
                try {
                    context.packageManager.getApplicationIcon(info.packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    repository.delete(info)
                }
            }
        }
    }

    fun loadAppLock() {
        viewModelScope.launch(Dispatchers.IO) {
            appLockItems.postValue(repository.getAppLocks())
        }
    }

    /**
     * Only deletes the row; appLockItems is not reloaded here.
     */
    fun removeItem(appProtect: AppProtect) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(appProtect)
        }
    }
}
