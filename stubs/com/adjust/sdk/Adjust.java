// Stand-in for the Adjust attribution SDK (not rebuilt: no attribution server here). Starting the SDK
// and tracking an event or ad revenue send nothing.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
