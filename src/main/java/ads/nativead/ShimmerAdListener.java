/*
 * Ties a shimmer placeholder to an ad's load result and counts clicks in the count_ad_clicks
 * counter that BannerAdLoader reads. Load success and load failure act the same: both hide and
 * stop the shimmer. A click adds one to the counter and logs admob_ad_click to analytics.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/* Anzeigen-Listener: stoppt den Shimmer nach Laden oder Fehler und zählt Anzeigenklicks. */
public final class ShimmerAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final Activity activity;
    public ShimmerAdListener(ShimmerFrameLayout shimmerLayout, Activity activity) {
        this.shimmerLayout = shimmerLayout;
        this.activity = activity;
    }

    public void onAdClicked() {
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("count_ad_clicks", 0);
        // An absent counter reads as 0, so the first click stores 1; nothing here ever lowers the
        // stored value.
        long j = sharedPreferences.getLong("ad_clicks_limit_key", 0);
        sharedPreferences.edit().putLong("ad_clicks_limit_key", j + 1).apply();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("admob_ad_click", bundle);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        // Only the shimmer is hidden on failure; the ad view's own visibility is left unchanged.
        this.shimmerLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
    }

    public void onAdLoaded() {
        this.shimmerLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
    }
}
