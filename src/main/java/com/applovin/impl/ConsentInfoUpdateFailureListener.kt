/*
 * Turns a UMP consent-update failure into a normal ad start: the InterstitialUtil, the Application
 * and the callback given at construction are passed unchanged to initialize.
 */
package com.applovin.impl

import ads.nativead.InterstitialUtil
import android.app.Application
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent update failed: the error is logged and ads start without immediate ads, as on the
 * offline path, so the launch still continues through the callback.
 */
class ConsentInfoUpdateFailureListener(
    private val interstitialUtil: InterstitialUtil,
    private val application: Application,
    private val onInitializationComplete: (Boolean) -> Unit
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // The log line joins the error code and message with ": ". For example, code 2 with
        // message "timeout" is logged as "2: timeout".
        Log.w(InterstitialUtil.TAG, formError.errorCode.toString() + ": " + formError.message)
        // hasInternetAccess is fixed to true here, whatever caused the failure.
        interstitialUtil.initialize(
            application = application,
            hasInternetAccess = true,
            shouldAllowImmediateAds = false,
            onInitializationComplete = onInitializationComplete
        )
    }
}
