/*
 * Saves the changed record, then broadcasts update_service_database so receivers know the stored
 * data changed.
 */
package app.firstentry

import android.content.Intent
import com.valledex.applock.data.model.AppProtect

internal suspend fun AppLockViewModel.updateRoom(app: AppProtect) {
    repository.updateProtect(app)
    context.sendBroadcast(Intent("update_service_database"))

}
