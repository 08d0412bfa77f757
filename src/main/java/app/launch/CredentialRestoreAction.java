/*
 * One-argument callback that copies the saved pattern and PIN from preferences into the store. It
 * then schedules the store's next-screen step on the main thread after a delay.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ads.nativead.InterstitialUtil;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class CredentialRestoreAction extends Lambda implements Function1 {

    public final CredentialStore store;

    public CredentialRestoreAction(CredentialStore store) {
        super(1);
        this.store = store;
    }

    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        CredentialStore store = this.store;
        SharedPreferences sp = store.sharedPreferences;

        String savedPattern = sp.getString("saved_pattern", "");
        // Only non-null strings overwrite the store's fields; a missing key yields the empty
        // default.
        if (savedPattern != null) {
            store.savedPattern = savedPattern;
        }

        String savedPin = sp.getString("saved_pin", "");
        if (savedPin != null) {
            store.savedPin = savedPin;
        }

        // 5000 ms when launcher ads are enabled, otherwise 3000 ms.
        int delay = !InterstitialUtil.isLauncherAdsEnabled() ? 3000 : 5000;

        new Handler(Looper.getMainLooper()).postDelayed(
                store::openNextScreen, delay
        );
        return Unit.INSTANCE;
    }
}
