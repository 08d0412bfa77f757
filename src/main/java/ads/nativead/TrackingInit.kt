/*
 * Starts Adjust in production mode with the token from resources, at most once per instance.
 */
package ads.nativead

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.bgstudio.applock.evnemex.R

/**
 * Starts attribution tracking once per process, after ads are initialised.
 */
class TrackingInit {
    private var started = false

    object InstanceHolder {
        val INSTANCE: TrackingInit = TrackingInit()
    }

    fun initialize(application: Application) {
        if (started) return
        // Set before Adjust.onCreate, so a repeated call returns early even if onCreate throws.
        started = true
        Adjust.onCreate(
            AdjustConfig(application, application.getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION)
        )
    }
}
