/*
 * Holds the app list for search, its case-insensitive filtered view, and the item picked for
 * locking or unlocking. filterApps publishes results through appList; toggleAppLock flips the
 * current item's lock, refilters, and saves the item to Room off the main thread.
 */
package app.search.update

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gartedor.AppLockWatcher
import com.valledex.applock.data.model.AppProtect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(application: Application) : AppLockWatcher(application) {

    val appList = MutableLiveData<List<AppProtect>>()
    private val statusPair = MutableLiveData<Pair<String, String>>()
    private val messagePair = MutableLiveData<Pair<String, String>>()
    val queryText = MutableLiveData<String>()
    /**
     * Reading it before setCurrentItem throws UninitializedPropertyAccessException.
     */
    private lateinit var currentItem: AppProtect
    val allApps = arrayListOf<AppProtect>()
    var query = ""
    var loaded = false
    private val pendingApps = arrayListOf<AppProtect>()

    fun getCurrentItem() = currentItem

    fun setCurrentItem(item: AppProtect) {
        currentItem = item
    }

    /**
     * The query is trimmed only for matching, so an empty or blank query posts every app.
     */
    fun filterApps(textQuery: String) {
        query = textQuery
        appList.postValue(
            allApps.filter { it.name.lowercase().contains(textQuery.lowercase().trim()) }
        )
    }

    fun setListApp(apps: List<AppProtect>?) {
        viewModelScope.launch {
            // Appends without clearing; a null argument loads the repository list on the IO
            // dispatcher.
            allApps.addAll(apps ?: withContext(Dispatchers.IO) { repository.getAllApps() })
            this@SearchViewModel.appList.postValue(allApps)
        }
    }

    fun toggleAppLock() {

        if (allApps.contains(currentItem)) {
            currentItem.isLock = !currentItem.isLock
            val index = allApps.indexOfFirst {
                it.packageName == currentItem.packageName
            }
            allApps[index] = currentItem
            filterApps(query)
        }
        // pendingApps keeps one entry per package, holding the latest toggled state.
        val pendingIndex = pendingApps.indexOfFirst {
            it.packageName == currentItem.packageName
        }

        if (pendingIndex >= 0) {
            pendingApps[pendingIndex] = currentItem
        } else {
            pendingApps.add(currentItem)
        }
        // Captured so that a later setCurrentItem can't change which item is saved.
        val item = currentItem
        viewModelScope.launch(Dispatchers.IO) {
            updateRoom(item)
        }
    }
}
