/*
 * Saves the given AppProtect through the repository, then sends a broadcast with the
 * update_service_database action.
 */
package app.search.update

import android.content.Intent
import com.valledex.applock.data.model.AppProtect

suspend fun SearchViewModel.updateRoom(item : AppProtect) {

    repository.insertAppProtect(item)

    val intent = Intent("update_service_database")
    context.sendBroadcast(intent)

}
