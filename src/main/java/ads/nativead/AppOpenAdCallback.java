/*
 * Handles the full-screen events of an app-open ad on behalf of an AppOpenManager and one
 * Activity. A click adds one to the persisted counter in the count_ad_clicks preferences file and
 * logs an analytics event. Showing sets the manager's isShowingAd flag. Dismissal clears the
 * manager's ad, resets the flag, starts a new fetch and closes the manager's alert dialog while
 * the activity is alive. BannerAdLoader reads this same counter and compares it with its limit
 * before it loads a banner.
 */
package ads.nativead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/* Rückrufe der App-Open-Anzeige: zählt Klicks, lädt nach dem Schließen neu und schließt den Dialog der Aktivität. */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenManager manager, Activity activity) {
        super();
        this.manager = manager;
        this.activity = activity;
    }

    public final void onAdClicked() {
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("count_ad_clicks", 0);
        // An absent counter reads as 0, so the first click stores 1; apply() updates memory at
        // once and writes to disk in the background.
        long j = sharedPreferences.getLong("ad_clicks_limit_key", 0);
        sharedPreferences.edit().putLong("ad_clicks_limit_key", j + 1).apply();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        // The event carries an empty Bundle, so only its name is logged.
        firebaseAnalytics.logEvent("admob_ad_click", bundle);
    }

    public final void onAdDismissedFullScreenContent() {
        AppOpenManager manager = this.manager;
        // The used ad reference is cleared and the showing flag reset before fetchAd is called, so
        // the manager no longer holds the dismissed ad while the next request starts.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.fetchAd();
        // The dialog is touched only while the activity is neither finishing nor destroyed; a null
        // alertDialog throws UninitializedPropertyAccessException.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Dialog dialog = this.manager.alertDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.manager.alertDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only checks adError for null; appOpenAd and isShowingAd keep whatever
        // values they had.
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    public final void onAdShowedFullScreenContent() {
        this.manager.isShowingAd = true;
    }
}
