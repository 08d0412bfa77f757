/*
 * Receives a loaded native ad for a NativeAdHelper, fills the NativeAdView and places the card
 * view in the frame layout. It keeps the ad only while a watched view is visible. The shimmer then
 * follows the helper's AdLoader, running while it still loads and hidden afterwards. The only
 * difference from NativeAdLoadListener is the test: the watched view's visibility in place of
 * activity destruction.
 */
package ads.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

/* Zeigt eine geladene native Anzeige an oder verwirft sie, wenn die zugehörige Ansicht nicht sichtbar ist. */
public final class NativeAdViewLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHelper owner;
    public final NativeAdView adView;
    public final FrameLayout frameLayout;
    public final View cardView;
    public final View view;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * view is taken as a FrameLayout but stored as a View, since only its visibility is read.
     */
    public NativeAdViewLoadListener(NativeAdHelper owner, NativeAdView adView, FrameLayout frameLayout, View cardView, FrameLayout view, ShimmerFrameLayout shimmerLayout) {
        this.owner = owner;
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.view = view;
        this.shimmerLayout = shimmerLayout;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHelper nativeAdHelper = this.owner;
        NativeAdView nativeAdView = this.adView;
        FrameLayout frameLayout = this.frameLayout;
        View view = this.cardView;
        View preloadView = this.view;
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        Intrinsics.checkNotNullParameter(nativeAdHelper, "this$0");
        Intrinsics.checkNotNullParameter(nativeAdView, "$adView");
        Intrinsics.checkNotNullParameter(frameLayout, "$frameLayout");
        Intrinsics.checkNotNullParameter(view, "$cardView");
        Intrinsics.checkNotNullParameter(preloadView, "$view");
        Intrinsics.checkNotNullParameter(shimmerLayout, "$shimmerFrameLayout");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        nativeAd.setOnPaidEventListener(new AdMobRevenueListener());
        NativeAdHelper.populateNativeAdView(nativeAd, nativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(view);

        // Only VISIBLE counts: INVISIBLE and GONE both lead to destroy(), and the card view
        // already added stays in the frame.
        boolean isBeingShown = preloadView.getVisibility() == View.VISIBLE;

        if (!isBeingShown) {
            nativeAd.destroy();
            return;
        }
        // Reached only for a visible view; a null adLoader throws
        // UninitializedPropertyAccessException.
        AdLoader adLoader = nativeAdHelper.adLoader;
        if (adLoader != null) {
            if (adLoader.isLoading()) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
    }
}
