/*
 * Builds one AdMob banner and loads it into the activity's banner_container, with a shimmer
 * placeholder running until ShimmerBannerAdListener reports success or failure. The load goes
 * ahead only while the stored click count is below the stored limit and the remote-config flag
 * is_show_banner_ads is true; otherwise the container is hidden. A second remote-config flag
 * chooses between a collapsible request anchored at the bottom and a plain one. One shared
 * instance lives in BannerAdLoaderHolder, and adView holds the banner made by the latest call that
 * passed the checks.
 */
package ads.nativead;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bgstudio.applock.evnemex.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/* Lädt ein Banner in den Container der Aktivität, solange das Klicklimit nicht erreicht ist und Remote Config es erlaubt. */
public final class BannerAdLoader {
    public static final int stable;
    /**
     * Reassigned on every loadBanner call that passes the checks; the earlier AdView is not
     * destroyed here and leaves the layout only through removeAllViews.
     */
    public AdView adView;

    static {
        stable = 0;
        // Löst die Klassenreferenz beim Laden der Klasse auf
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerAdLoader.class).getSimpleName();
    }

    public final void loadBanner(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // For a finishing or destroyed activity nothing is done, so neither the container nor the
        // shimmer changes.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // Both views must exist in the activity's layout; a missing id fails the null check,
            // and a view of another type makes the cast throw ClassCastException.
            View findViewById = activity.findViewById(R.id.banner_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(R.id.banner_container)");
            LinearLayout linearLayout = (LinearLayout) findViewById;
            View findViewById2 = activity.findViewById(R.id.shimmer_container);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "activity.findViewById(R.id.shimmer_container)");
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById2;
            // Both values default to 1 when unset, so with neither stored the test 1 < 1 fails and
            // no banner loads. For example, 2 stored clicks against a limit_ad of 5 loads the
            // banner, while 5 clicks does not. The click listeners default their own read of the
            // counter to 0 instead.
            long j = activity.getSharedPreferences("count_ad_clicks", 0).getLong("ad_clicks_limit_key", 1L);
            long j2 = activity.getSharedPreferences("Ads_Open", 0).getLong("limit_ad", 1L);

            if (j < j2 && FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner_ads")) {
                this.adView = new AdView(activity);
                this.adView.setAdSize(AdSize.BANNER);
                String string = activity.getString(R.string.id_admob_banner);
                Intrinsics.checkNotNullExpressionValue(string, "if (BuildConfig.DEBUG) {\u2026d_admob_banner)\n        }");
                BaseAdView baseAdView = this.adView;
                if (baseAdView != null) {
                    baseAdView.setAdUnitId(string);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adBanner");
                    throw null;
                }
                // Views left from an earlier call are removed first, so the container holds only
                // the new banner.
                linearLayout.removeAllViews();
                AdView adView = this.adView;
                if (adView != null) {
                    linearLayout.addView(adView);
                    if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner_collapse_ads")) {
                        // The collapsible extra with the value bottom reaches the AdMob adapter as
                        // network extras on the request.
                        Bundle bundle = new Bundle();
                        bundle.putString("collapsible", "bottom");
                        AdRequest.Builder addNetworkExtrasBundle = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                        AdRequest build = addNetworkExtrasBundle.build();
                        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              \u2026\n                .build()");
                        BaseAdView baseAdView2 = this.adView;
                        if (baseAdView2 != null) {
                            baseAdView2.loadAd(build);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adBanner");
                            throw null;
                        }
                    } else {
                        AdRequest build2 = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(build2, "Builder().build()");
                        BaseAdView baseAdView3 = this.adView;
                        if (baseAdView3 != null) {
                            baseAdView3.loadAd(build2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adBanner");
                            throw null;
                        }
                    }
                    // The shimmer starts after loadAd is issued; the ShimmerBannerAdListener set
                    // below hides and stops it on load or failure.
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.startShimmer();
                    BaseAdView baseAdView4 = this.adView;
                    if (baseAdView4 != null) {
                        // Paid events of the banner are reported through AdMobRevenueListener.
                        baseAdView4.setOnPaidEventListener(new AdMobRevenueListener());
                        BaseAdView baseAdView5 = this.adView;
                        if (baseAdView5 != null) {
                            baseAdView5.setAdListener(new ShimmerBannerAdListener(shimmerFrameLayout, linearLayout, activity));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adBanner");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adBanner");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adBanner");
                    throw null;
                }
            } else {
                // Limit reached or flag off: the container is hidden, and adView keeps its
                // previous value.
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the single shared BannerAdLoader, created once when the JVM first initializes this
     * holder class.
     */
    public static final class BannerAdLoaderHolder {
        public static final BannerAdLoader INSTANCE;

        static {
            BannerAdLoader bannerAdLoader = new BannerAdLoader();
            INSTANCE = bannerAdLoader;
        }
    }
}
