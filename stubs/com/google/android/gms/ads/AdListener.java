// Stand-in (see MobileAds): listener of a banner or native ad load.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdOpened, onAdClosed and onAdImpression.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
