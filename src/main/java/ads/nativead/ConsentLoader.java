/*
 * Bridges a successful consent-information update to UMP's load-and-show call and hands the
 * dismissal to a ConsentFormDismissListener built from the stored values. The values are held as
 * Object and cast only on success, so a value of the wrong type fails then with
 * ClassCastException, not at construction.
 */
package ads.nativead;

import android.app.Activity;
import android.app.Application;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function1;

/* Zeigt nach erfolgreicher Consent-Aktualisierung bei Bedarf das Einwilligungsformular. */
public final class ConsentLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * The five fields are cast to the types the consent form's dismiss listener takes.
     */
    public final Object owner;
    public final Object consent;
    public final Object helper;
    public final Object app;
    public final Object listener;

    public ConsentLoader(Object owner, Object consent, Object helper, Object app, Object listener) {
        this.owner = owner;
        this.consent = consent;
        this.helper = helper;
        this.app = app;
        this.listener = listener;
    }

    public final void onConsentInfoUpdateSuccess() {
        // owner must be an Activity, since the form is shown over it; UMP also invokes the dismiss
        // listener when no form is required, so initialization can follow either way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.owner, new ConsentFormDismissListener((ConsentInformation) this.consent, (InterstitialUtil) this.helper, (Application) this.app, (Function1) this.listener));
    }
}
