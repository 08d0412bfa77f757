/*
 * Robolectric test of a native-ad slot whose load fails. It turns native ads on in the
 * remote-config defaults, sets the click limit, inflates the slot layout into an activity and asks
 * NativeAdHelper to fill it for the home screen. The shimmer placeholder must show while the load
 * runs and hide afterwards, with nothing added to the ad container.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bgstudio.applock.evnemex.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.AppRule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void aNativeSlotWhoseLoadFailsEndsHiddenAndEmpty() {
        Map<String, Object> config = new HashMap<>();
        // Both the global and the home-screen native flags are set, so the request gets past the
        // config checks and actually starts a load.
        config.put("is_show_native", true);
        config.put("is_show_native_home", true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // Same Ads_Open click limit as the interstitial tests, so pacing does not block the
        // request.
        app.application.getSharedPreferences("Ads_Open", 0).edit().putLong("limit_ad", 5).apply();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent, then set as the content view, so the slot is attached as it
        // would be on screen.
        ViewGroup slot = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.native_ads, null);
        activity.setContentView(slot);
        View shimmer = slot.findViewById(R.id.shimmer_container);
        ViewGroup container = slot.findViewById(R.id.native_ad_container);

        NativeAdHelper.Holder.INSTANCE.loadNativeAd(activity, slot, "screen_home");
        // Checked straight after the call, before the looper runs, so it shows the loading state.
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        // Advances the main looper 100 ms, which lets the load fail under test and run its failure
        // callback.
        app.idleMainLooper(100);

        assertEquals(View.GONE, shimmer.getVisibility());
        // A failed load adds no views, so the slot stays empty as well as hidden.
        assertEquals(0, container.getChildCount());
    }
}
