package app.firstentry

import android.content.Intent
import com.valledex.applock.data.model.AppProtect

internal suspend fun FirstEntryViewModel.updateRoom(app: AppProtect) {
    repository.updateProtect(app)
    // The broadcast tells listeners for "update_service_database" that the stored protect data
    // changed.
    appContext.sendBroadcast(Intent("update_service_database"))

}
