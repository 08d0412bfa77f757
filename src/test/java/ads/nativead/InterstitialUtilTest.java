/*
 * Robolectric tests for the shared interstitial-ad helper, checking that every path that might
 * show an ad still lets the user move on. Each test either leaves ads off or turns them on through
 * remote-config defaults and a stored click limit, then drives the back arrow of a bare screen or
 * calls the helper's show methods directly. The helper is one instance reached through
 * InstanceHolder, so an ad placed on it outlives the test; the After method clears it.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.base.BaseLockActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.AppRule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class InterstitialUtilTest {
    @Rule
    public final AppRule app = new AppRule();

    /** A screen of the app with nothing on it: the toolbar's back arrow is the gate under test. */
    public static class Screen extends BaseLockActivity {
        @Override
        public void setupListeners() {
        }

        @Override
        public void setupObservers() {
        }

        @Override
        public void setupToolbar() {
        }
    }

    /**
     * This runs after every test, because the fake ad set on the singleton would otherwise change
     * which path the next test takes.
     */
    @After
    public void dropLoadedAd() {
        InterstitialUtil.InstanceHolder.INSTANCE.interstitialAd = null;
    }

    /**
     * The switch is added to the caller's map before it becomes the defaults, so a caller could
     * put other keys in first; every caller here passes an empty map.
     */
    private void adsOn(Map<String, Object> config) {
        config.put("is_show_inter_ads", true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // The click limit comes from remote config at launch; above the click count, ads may show.
        app.application.getSharedPreferences("Ads_Open", 0).edit().putLong("limit_ad", 5).apply();
    }

    @Test
    public void backArrowLeavesTheScreenAtOnceWhetherAdsAreOffOrNoneIsLoaded() {
        // This half runs before adsOn, so the ads switch has not been set in remote config.
        Screen adsOff = Robolectric.buildActivity(Screen.class).setup().get();
        // android.R.id.home is the id the toolbar's up arrow passes to onOptionsItemSelected;
        // isFinishing right after the call means the screen closed without waiting on any ad
        // callback.
        adsOff.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(adsOff.isFinishing());

        // Now ads are on and the click limit of 5 is stored, but no ad is loaded, so the no-fill
        // path must still finish the screen.
        adsOn(new HashMap<>());
        Screen noFill = Robolectric.buildActivity(Screen.class).setup().get();
        noFill.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(noFill.isFinishing());
    }

    @Test
    public void showingAtOnceWithNoAdLoadedLetsTheUserGoOnOnce() {
        adsOn(new HashMap<>());
        // A counter rather than a flag, so a continuation that ran twice would show up as 2
        // instead of passing.
        AtomicInteger nextSteps = new AtomicInteger();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        InterstitialUtil.InstanceHolder.INSTANCE.showAdImmediately(screen, nextSteps::incrementAndGet);
        assertEquals(1, nextSteps.get());
    }

    @Test
    public void aLoadedAdUnderAnUnknownPacingRuleStillLetsTheUserGoOn() {
        adsOn(new HashMap<>());
        AtomicBoolean shown = new AtomicBoolean();
        // A fake ad that keeps whatever content callback the helper sets so it can be read back,
        // and only records whether show was called.
        InterstitialUtil.InstanceHolder.INSTANCE.interstitialAd = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return callback;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
            }

            @Override
            public void show(Activity activity) {
                shown.set(true);
            }
        };
        AtomicBoolean nextStep = new AtomicBoolean();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // "rule_show_inter" is not set, so it reads 0: none of the rules 1 to 3.
        InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, () -> nextStep.set(true));

        // Rule 0 falls outside the rules 1 to 3, so the loaded ad is never shown.
        assertFalse(shown.get());
        // The continuation still runs, so the user is not left stuck behind a loaded ad.
        assertTrue(nextStep.get());
    }
}
