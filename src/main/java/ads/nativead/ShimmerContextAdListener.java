/*
 * Applies the same shimmer and click handling as ShimmerAdListener but takes any Context in place
 * of an Activity. The shimmer is hidden and stopped whether the ad loads or fails. Each click adds
 * one to the shared count_ad_clicks counter and logs admob_ad_click.
 */
package ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/* Anzeigen-Listener mit Context: stoppt den Shimmer nach Laden oder Fehler und zählt Anzeigenklicks. */
public final class ShimmerContextAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final Context context;

    public ShimmerContextAdListener(ShimmerFrameLayout shimmerLayout, Context context) {
        this.shimmerLayout = shimmerLayout;
        this.context = context;
    }

    public void onAdClicked() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("count_ad_clicks", 0);
        // The file and key match those BannerAdLoader reads, so clicks here count toward its
        // limit; an absent value reads as 0.
        long j = sharedPreferences.getLong("ad_clicks_limit_key", 0);
        sharedPreferences.edit().putLong("ad_clicks_limit_key", j + 1).apply();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("admob_ad_click", bundle);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        // Failure is handled exactly like success; nothing here hides the ad container.
        this.shimmerLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
    }

    public void onAdLoaded() {
        this.shimmerLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
    }
}
