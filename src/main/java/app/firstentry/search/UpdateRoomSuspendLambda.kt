/*
 * Saves the changed entity through the repository first, then sends the update_service_database
 * broadcast.
 */
package app.firstentry.search

import android.content.Intent

import com.valledex.applock.data.model.AppProtect

suspend fun SearchEntryViewModel.updateRoom(entity: AppProtect) {
    repository.updateAppProtect(entity)
    context.sendBroadcast(Intent("update_service_database"))
}
