// Stand-in for the Google Mobile Ads SDK (play-services-ads at the version the app is written
// against is not served). No ad network is reachable here: initialisation only records the request
// configuration, and every load reports "no fill" through the app's own callbacks.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /**
     * Does nothing here, while the SDK initialises itself and its mediation adapters.
     */
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
