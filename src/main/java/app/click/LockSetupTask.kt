/*
 * Runs one of three jobs for a UsageManageService, picked by taskId. Job 0 builds a front-camera
 * ImageCapture and moves the service's lifecycle owner to STARTED. Job 1 shows and resets the lock
 * overlay held in service.lockBinding and reloads the saved pattern or PIN and the input settings
 * from preferences. It then picks pattern or PIN mode, refreshes the logo and starts
 * FakeLockActivity. Any other id only hides the fingerprint hint. All state lives in fields of the
 * service, and jobs 1 and the default change views, so they must run on the main thread.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.Lifecycle
import app.util.AppPreferences
import app.util.ListUtils
import com.valledex.applock.service.UsageManageService
import com.valledex.applock.ui.component.lockscreen.FakeLockActivity
import com.bgstudio.applock.evnemex.R
import com.bumptech.glide.Glide
import compat.WindowInsetsHelper
import java.util.concurrent.ExecutionException
import androidx.core.content.ContextCompat as ContextCompatUtils

/**
 * The task keeps no state of its own: every branch reads and writes fields of service, and taskId
 * alone decides which branch run takes.
 */
class LockSetupTask(val service: UsageManageService, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                try {
                    // The window manager is needed only to read the current display rotation.
                    val windowManager =
                        service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // The rotation is fixed when the use case is built, so if the device turns
                    // later this stored ImageCapture keeps the old rotation until it is rebuilt.
                    service.imageCapture = ImageCapture.Builder()
                        .setTargetRotation(
                            windowManager.defaultDisplay.rotation
                        )
                        .build()

                    // Use a lens facing filter to select the front camera
                    service.cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                        .build()

                    // Mark the service's lifecycle owner as started
                    service.lifecycleOwner.run {
                        // A lifecycle-aware component tied to this owner, such as a CameraX use
                        // case, only becomes active once the state reaches STARTED, so this step
                        // must follow the camera setup above.
                        lifecycleRegistry.currentState = Lifecycle.State.STARTED
                    }

                } catch (e: ExecutionException) {
                    // Handle errors related to binding the camera provider
                    Log.e("CameraX", "Error binding camera provider", e)
                } catch (e: InterruptedException) {
                    // Handle errors related to binding the camera provider
                    Log.e("CameraX", "Error binding camera provider", e)
                }
            }

            1 -> {
                // If the overlay binding has not been created yet, the whole branch does nothing.
                val windowLock = service.lockBinding ?: return
                // This guard stops a second run while the overlay is already up, so a pattern or
                // PIN being entered is not wiped halfway through.
                if (service.isLayoutVisible) {
                    return
                }

                // Any receiver registered for this action is told to finish before the overlay
                // appears.
                service.sendBroadcast(
                    Intent(
                        "notify_finish_activity"
                    )
                )
                // The root is made visible before the rest of the setup, so later changes apply to
                // a view that is already on screen.
                windowLock.root.visibility = View.VISIBLE

                val mAdClicks = service.getSharedPreferences(
                    "count_ad_clicks",
                    Context.MODE_PRIVATE
                )
                val mAdsOpen = service.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                // Both limits default to 1, so with nothing stored the test below is 1 >= 1 and
                // the ad container is hidden. With clicks 3 and limit 5, 3 < 5 and the visibility
                // is left as it was; it is never set back to VISIBLE here.
                val adClickLimit =
                    mAdClicks.getLong("ad_clicks_limit_key", 1)
                val adOpenLimit = mAdsOpen.getLong("limit_ad", 1)


                if (adClickLimit >= adOpenLimit) {
                    windowLock.nativeAds.root.visibility = View.GONE
                }

                // These flags are set before the slower work below, so a repeated post returns
                // early at the guard above.
                service.isLayoutVisible = true
                service.isFake = false

                // Clearing the inputs ensures that digits or dots from the previous unlock attempt
                // never carry over.
                windowLock.lockPattern.clearPattern()
                windowLock.customInputPIN.clear()
                windowLock.tvUseFingerprint.visibility = View.GONE

                // While a countdown is running, the retry text and theme image keep whatever state
                // the countdown gave them.
                if (!service.isCountdownRunning) {
                    windowLock.tvRetry.visibility = View.GONE
                    windowLock.ivTheme.visibility = ImageView.VISIBLE
                }

                // A missing key counts as enabled, so fingerprint is on by default.
                service.isFingerprintEnabled = service.preferences.getBoolean(
                    "fingerprint_lock",
                    true
                )

                // This flag drives both haptic feedback on the pattern view and vibration on the
                // PIN input, set just below.
                service.isPrimed = service.preferences.getBoolean(
                    "vibration_on_input",
                    false
                )

                AppPreferences.getInt(
                    0,
                    "re_lock_type"
                )
                windowLock.lockPattern.setEnableHapticFeedback(service.isPrimed)
                windowLock.customInputPIN.setEnableVibration(service.isPrimed)

                // With fingerprint off, the sensor icon is hidden and the hint text is replaced by
                // the draw_your_pattern string.
                if (service.isFingerprintEnabled) {
                    windowLock.ivFingerSensor.visibility = View.VISIBLE
                } else {
                    windowLock.ivFingerSensor.visibility = View.GONE
                    val locksUntilNextLog = service.getString(R.string.draw_your_pattern)
                    windowLock.tvUsePattern.text = locksUntilNextLog
                }
                // Load saved pattern/PIN
                AppPreferences.getString("saved_pattern")?.let {
                    // The field is only overwritten when a value is stored; otherwise the earlier
                    // value stays.
                    service.pattern = it
                }
                AppPreferences.getString("saved_pin")?.let {
                    service.pin = it
                }

                // A stored value of 0 selects pattern mode and 1 selects PIN mode; a missing key
                // counts as 0.
                val passwordType = AppPreferences.getInt(
                    0,
                    "password_type"
                )
                // Each mode also needs a non-blank saved secret. For example, a type of 1 with an
                // empty PIN lands in the last branch with -1.
                if (passwordType == 0 && !service.pattern.isBlank()) {
                    service.isSwipeFaceUnlockActive = 0

                    // If parsing returns null, pendingEvents keeps its earlier content.
                    ListUtils.parsePattern(service.pattern)?.let { cachedPatternNodes ->
                        service.pendingEvents = cachedPatternNodes
                    }
                } else if (passwordType == 1 && !service.pin.isBlank()) {
                    service.isSwipeFaceUnlockActive = 1

                    // As with the pattern, a null parse result leaves pendingActions unchanged.
                    ListUtils.parsePin(service.pin)?.let { cachedPinNodes ->
                        service.pendingActions = cachedPinNodes
                    }
                } else {
                    // With -1, the when below matches no branch, so neither input group is
                    // switched and no stealth or keypad setup happens.
                    service.isSwipeFaceUnlockActive = -1
                }

                // Group visibility is only changed when no countdown is running, but stealth mode
                // and keypad setup are applied either way.
                when (service.isSwipeFaceUnlockActive) {
                    0 -> {
                        if (!service.isCountdownRunning) {
                            windowLock.groupPattern.visibility = View.VISIBLE
                            windowLock.groupPIN.visibility = View.GONE
                        }

                        // When hide_pattern is true, the pattern view draws no trail; a missing
                        // key leaves the trail visible.
                        if (AppPreferences.getBoolean(
                                "hide_pattern",
                                false
                            )
                        ) {
                            windowLock.lockPattern.setInStealthMode(true)
                        } else {
                            windowLock.lockPattern.setInStealthMode(false)
                        }
                    }

                    1 -> {
                        if (!service.isCountdownRunning) {
                            windowLock.groupPIN.visibility = View.VISIBLE
                            windowLock.groupPattern.visibility = View.GONE
                        }

                        // When random_keyboard is true, the timer handles the keypad. Otherwise
                        // the keypad gets a new mutable copy of digitList, so changes made by
                        // updateKeypadDigits do not touch digitList itself.
                        if (AppPreferences.getBoolean(
                                "random_keyboard",
                                false
                            )
                        ) {
                            service.shuffleTimer.start()
                        } else {
                            service.updateKeypadDigits(
                                service.digitList.toMutableList()
                            )
                        }
                    }
                }

                // The theme background is reloaded every time the overlay is shown, not only when
                // the settings change.
                service.loadThemeBackground()

                val sharedPref = AppPreferences.sharedPreferences
                // If nothing is stored, the LauncherActivity class name is used as the key, so the
                // default logo is chosen.
                val resolverGuidToken = sharedPref.getString(
                    "SaveCamouflage",
                    "com.valledex.applock.ui.component.launch.LauncherActivity"
                ).toString()

                // Show the logo matching the selected camouflage icon
                if (resolverGuidToken != service.lastIcon) {
                    // lastIcon caches the key last applied, so Glide reloads only when the
                    // selection changes. An unmatched key is still cached and leaves ivLogo as it
                    // was.
                    service.lastIcon = resolverGuidToken
                    when (resolverGuidToken) {
                        "com.valledex.applock.ui.component.launch.LauncherActivity" -> {
                            // Each branch loads one drawable into ivLogo through a Glide request
                            // tied to the service context; the branches differ only in the
                            // resource.
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_splash
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Caculator1" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cal_first
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Caculator2" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cal_second
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Caculator3" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cal_third
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Caculator4" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cal_four
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Browse1" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_browse_first
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Browse2" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_browse_second
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Browse3" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_browse_third
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Browse4" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_browse_four
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Cloud1" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cloud_first
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Cloud2" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cloud_second
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Cloud3" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cloud_third
                                )
                            ).into(windowLock.ivLogo)
                        }

                        "com.valledex.applock.Cloud4" -> {
                            val requestManager = Glide.with(service)
                            requestManager.load(
                                ContextCompatUtils.getDrawable(
                                    service,
                                    R.drawable.logo_cloud_four
                                )
                            ).into(windowLock.ivLogo)
                        }
                    }
                }
                // Hiding insets through WindowInsetsController needs API 30 or newer; older
                // devices skip this step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The controller is null when the view is not attached to a window, and then
                    // both calls are skipped.
                    windowLock.root.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
                    windowLock.root.windowInsetsController?.let { WindowInsetsHelper.configure(it) }
                }

                // Launch the fake lock activity
                try {
                    // The activity is started from a service, which is not an activity context.
                    val intent = Intent(service, FakeLockActivity::class.java)
                    // Starting an activity from a non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    // CLEAR_TASK clears any existing task for this activity before it starts, and
                    // it only takes effect together with NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the activity off the back stack and
                    // out of the recents list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    service.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing activity is only logged, and the overlay shown above stays
                    // visible.
                    e.printStackTrace()
                }
            }

            else -> {
                // Unlike branch 1, this branch does not check for null: if lockBinding is null,
                // the !! throws a NullPointerException out of run.
                service.lockBinding!!.apply {
                    tvUseFingerprint.visibility = View.GONE
                }
            }
        }
    }

}
