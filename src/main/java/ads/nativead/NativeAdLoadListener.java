/*
 * Receives a loaded native ad for a NativeAdHelper. It attaches revenue reporting, fills the given
 * NativeAdView through NativeAdHelper.populateNativeAdView and swaps the card view into the frame
 * layout. If the activity is gone, the ad is then released. Otherwise the shimmer follows the
 * helper's AdLoader, running while loading continues and hidden once it ends. The helper's
 * adLoader must be set before this callback fires.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

/* Zeigt eine geladene native Anzeige an oder verwirft sie, wenn die Aktivität bereits zerstört ist. */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHelper owner;
    public final NativeAdView adView;
    public final FrameLayout frameLayout;
    public final View cardView;
    public final Activity activity;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdLoadListener(NativeAdHelper owner, NativeAdView adView, FrameLayout frameLayout,
                                View cardView, Activity activity,
                                ShimmerFrameLayout shimmerLayout) {
        this.owner = owner;
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.activity = activity;
        this.shimmerLayout = shimmerLayout;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHelper nativeAdHelper = this.owner;
        NativeAdView nativeAdView = this.adView;
        FrameLayout frameLayout = this.frameLayout;
        View view = this.cardView;
        Activity activity = this.activity;
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        Intrinsics.checkNotNullParameter(nativeAdHelper, "this$0");
        Intrinsics.checkNotNullParameter(nativeAdView, "$adView");
        Intrinsics.checkNotNullParameter(frameLayout, "$frameLayout");
        Intrinsics.checkNotNullParameter(view, "$cardView");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(shimmerLayout, "$shimmerFrameLayout");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        nativeAd.setOnPaidEventListener(new AdMobRevenueListener());
        NativeAdHelper.populateNativeAdView(nativeAd, nativeAdView);
        // Clearing the frame first keeps cards from stacking across loads. The card is added
        // before the activity check, so it stays in the frame even when the ad is destroyed right
        // after.
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        // An ad arriving after the activity was destroyed is released with destroy(), and the
        // shimmer is left as it was.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        AdLoader adLoader = nativeAdHelper.adLoader;
        if (adLoader != null) {
            // isLoading tells whether the AdLoader is still loading; while it is, the shimmer is
            // shown and started, otherwise it is hidden and stopped.
            if (adLoader.isLoading()) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
            }
        } else {
            // A null adLoader throws UninitializedPropertyAccessException after the ad has already
            // been placed in the frame.
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
    }
}
