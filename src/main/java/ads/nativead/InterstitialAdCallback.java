/*
 * Reacts to the full-screen events of an interstitial owned by an InterstitialUtil and writes that
 * owner's interstitialAd, isAdLoading and shouldShowAds. A click raises the shared count_ad_clicks
 * counter and logs an analytics event. Showing sets isAdLoading. A dismissal or a failed show
 * drops the ad, calls the close listener when shouldShowAds allows it, starts the next load and
 * resets both flags.
 */
package ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/* Rückrufe der Interstitial-Anzeige: zählt Klicks, meldet das Schließen und lädt danach eine neue Anzeige. */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialUtil owner;
    public final Context context;

    public InterstitialAdCallback(InterstitialUtil owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    public final void onAdClicked() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("count_ad_clicks", 0);
        // An absent counter reads as 0, so the first click stores 1.
        long j = sharedPreferences.getLong("ad_clicks_limit_key", 0);
        sharedPreferences.edit().putLong("ad_clicks_limit_key", j + 1).apply();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("admob_ad_click", bundle);
    }

    public final void onAdShowedFullScreenContent() {
        Log.d(InterstitialUtil.TAG, "Ad showed fullscreen content.");
        // isAdLoading stays true while the ad is on screen and is cleared again on dismissal.
        this.owner.isAdLoading = true;
    }

    public final void onAdDismissedFullScreenContent() {
        Log.d(InterstitialUtil.TAG, "Ad dismissed fullscreen content.");
        InterstitialUtil interstitialUtil = this.owner;
        interstitialUtil.interstitialAd = null;
        // The close listener runs only while shouldShowAds is true and a listener is set; the next
        // load follows in every case.
        if (interstitialUtil.shouldShowAds) {
            InterstitialUtil.OnAdClosedListener onAdClosedListener = interstitialUtil.callback;
            if (onAdClosedListener != null) {
                onAdClosedListener.onAdClosed();
            }
        }
        // loadAd is called before the flags are reset. Afterwards isAdLoading is false and
        // shouldShowAds is true, so a false shouldShowAds suppresses the close listener for a
        // single dismissal only.
        interstitialUtil.loadAd(this.context);
        interstitialUtil.isAdLoading = false;
        interstitialUtil.shouldShowAds = true;
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e(InterstitialUtil.TAG, "Ad failed to show fullscreen content.");
        // A failed show ends as a dismissal does: the ad is dropped, the close listener runs and
        // a new load starts.
        onAdDismissedFullScreenContent();
    }
}
