/*
 * Listens to a banner loaded by BannerAdLoader, which starts the shimmer before attaching this
 * listener. Success hides and stops the shimmer and leaves the banner in place. Failure does the
 * same and also hides the whole banner container, so no empty space remains. Clicks raise the
 * count_ad_clicks counter, which BannerAdLoader compares with limit_ad before loading later
 * banners, and log an analytics event.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/* Banner-Listener: stoppt den Shimmer nach dem Laden, blendet bei Fehlern den Banner-Container aus und zählt Anzeigenklicks.
*/
public final class ShimmerBannerAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout bannerContainer;
    public final Activity activity;

    public ShimmerBannerAdListener(ShimmerFrameLayout shimmerLayout, LinearLayout bannerContainer, Activity activity) {
        this.shimmerLayout = shimmerLayout;
        this.bannerContainer = bannerContainer;
        this.activity = activity;
    }

    public void onAdClicked() {
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("count_ad_clicks", 0);
        // An absent counter reads as 0. For example, with limit_ad at 3, the third click stores 3,
        // and later loadBanner calls hide the container because 3 < 3 is false.
        long j = sharedPreferences.getLong("ad_clicks_limit_key", 0);
        sharedPreferences.edit().putLong("ad_clicks_limit_key", j + 1).apply();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("admob_ad_click", bundle);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        // The shimmer is hidden and then stopped.
        this.shimmerLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
        // Only failure hides the container; after success, its visibility stays as loadBanner set
        // it.
        this.bannerContainer.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        this.shimmerLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
    }
}
