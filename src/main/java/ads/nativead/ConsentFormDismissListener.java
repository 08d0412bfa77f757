/*
 * Runs when UMP finishes the consent step, whether or not a form was shown. A form error is only
 * logged under InterstitialUtil.TAG and does not stop anything. Whether ads get initialized
 * through the InterstitialUtil, with the stored application and callback, depends only on
 * canRequestAds.
 */
package ads.nativead;

import android.app.Application;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function1;

/* Protokolliert Fehler des Einwilligungsformulars und initialisiert die Anzeigen, sobald Anzeigen angefordert werden dürfen. */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final InterstitialUtil adHelper;
    public final Application application;
    public final Function1 callback;

    public ConsentFormDismissListener(ConsentInformation consentInformation, InterstitialUtil adHelper, Application application, Function1 callback) {
        this.consentInformation = consentInformation;
        this.adHelper = adHelper;
        this.application = application;
        this.callback = callback;
    }

    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w(InterstitialUtil.TAG, formError.getErrorCode() + ": " + formError.getMessage());
        }
        if (this.consentInformation.canRequestAds()) {
            // Both boolean flags are passed as true; when canRequestAds is false, nothing is
            // initialized and the callback is not passed on from here.
            this.adHelper.initialize(this.application, true, true, this.callback);
        }
    }
}
