// Stand-in (see com.google.android.gms.ads.MobileAds): the AdMob adapter class that names whose
// network extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
