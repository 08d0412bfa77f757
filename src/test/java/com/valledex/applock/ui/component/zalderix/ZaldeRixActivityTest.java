/*
 * Robolectric tests for the unlock screens. ZaldeRixActivity checks a saved PIN or pattern,
 * handles the fingerprint sensor and stores the re-lock choice, while LockScreenActivity counts
 * wrong tries and accepts a biometric success. Each test seeds the shared preferences before
 * building the activity, then types digits or draws cells through SetupActivityTest's helpers. It
 * then checks views, view-model values and the stored preferences. A right entry on
 * ZaldeRixActivity must open HomeActivity3 in a cleared task, turn notify_screen_on_off off and
 * finish.
 */
package com.valledex.applock.ui.component.zalderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lockscreen.BiometricAuthCallback;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.home.HomeActivity3;
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZaldeRixActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Waits up to a second for the next started activity. notify_screen_on_off is read with a
     * default of true, so false proves the screen wrote it.
     */
    private void assertOpensHomeInAClearedTask(ZaldeRixActivity activity) throws InterruptedException {
        Intent home = app.awaitNextStartedActivity(activity, 1000);
        assertEquals(HomeActivity3.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(app.prefs().getBoolean("notify_screen_on_off", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withASavedPinTheRightDigitsOpenHomeAndWrongOnesShowTheError() throws Exception {
        // The PIN is stored as digits joined by a comma and a space. These tests pair
        // password_type 1 with a PIN and 0 with a pattern.
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").putInt("password_type", 1)
                .putBoolean("notify_screen_on_off", true).apply();
        ZaldeRixActivity activity = Robolectric.buildActivity(ZaldeRixActivity.class).setup().get();

        // The reversed digits must turn the PIN fill to the wrong_state colour, show the screen's
        // own pinToast and start nothing.
        SetupActivityTest.type(activity.binding.layoutNumKey, 4, 3, 2, 1);
        assertEquals(ContextCompat.getColor(activity, R.color.wrong_state), activity.binding.customInputPIN.fillPaint.getColor());
        assertEquals(activity.pinToast, ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        app.idleMainLooper(1000);
        SetupActivityTest.type(activity.binding.layoutNumKey, 1, 2, 3, 4);
        assertOpensHomeInAClearedTask(activity);
    }

    @Test
    public void withFingerprintsOnTheSensorShowsTheErrorHintForThreeSeconds() {
        ZaldeRixActivity activity = Robolectric.buildActivity(ZaldeRixActivity.class).setup().get();

        // With no keys seeded, a tap on the sensor puts the error text in the hint, which hides
        // again after three seconds of looper time.
        activity.binding.ivFingerSensor.performClick();
        TextView hint = activity.binding.tvUseFingerprint;
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(activity.getString(R.string.something_went_wrong_please_try_again), hint.getText().toString());
        app.idleMainLooper(3000);
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void theReLockChoiceIsStored() {
        app.prefs().edit().putBoolean("fingerprint_lock", false).apply();
        ZaldeRixActivity activity = Robolectric.buildActivity(ZaldeRixActivity.class).setup().get();

        // With fingerprint_lock false, the same tap opens the re-lock dialog instead. Choosing
        // after-screen-off stores 1 in both the preferences and the view model, and closes the
        // dialog.
        activity.binding.ivFingerSensor.performClick();
        activity.reLockTypeDialog.findViewById(R.id.tvAfterScreenOff).performClick();
        app.idleMainLooper(100);
        assertEquals(1, app.prefs().getInt("re_lock_type", -1));
        assertEquals(Integer.valueOf(1), activity.viewModel.reLockType.getValue());
        assertFalse(activity.reLockTypeDialog.isShowing());
    }

    @Test
    public void withASavedPatternTheRightDrawingOpensHome() throws Exception {
        app.prefs().edit().putString("saved_pattern", "2, 4, 6, 7").putInt("password_type", 0).apply();
        ZaldeRixActivity activity = Robolectric.buildActivity(ZaldeRixActivity.class).setup().get();

        // A wrong drawing starts nothing, and its 4 cells stay in the pattern view.
        SetupActivityTest.draw(activity.binding.lockPattern, 0, 1, 2, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(4, activity.binding.lockPattern.getPattern().size());

        SetupActivityTest.draw(activity.binding.lockPattern, 2, 4, 6, 7);
        assertOpensHomeInAClearedTask(activity);
    }

    @Test
    public void theLockScreenCountsWrongPatternsAndCloses() {
        app.prefs().edit().putString("saved_pattern", "0, 4, 8, 5").putInt("password_type", 0).apply();
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();

        // One wrong pattern lowers the try count to 4. The right one finishes the screen and
        // stores 5 again, and the default of 0 makes that check meaningful.
        SetupActivityTest.draw(activity.binding.lockPattern, 0, 1, 2, 5);
        app.idleMainLooper(100);
        assertEquals(Integer.valueOf(4), activity.viewModel.tryCountLiveData.getValue());
        assertFalse(activity.isFinishing());

        SetupActivityTest.draw(activity.binding.lockPattern, 0, 4, 8, 5);
        app.idleMainLooper(100);
        assertTrue(activity.isFinishing());
        assertEquals(5, app.prefs().getInt("try_count_available", 0));
    }

    @Test
    public void aWrongPinCountsDownTheTriesAndABiometricSuccessFinishesTheLockScreen() {
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").putInt("password_type", 1)
                .putInt("try_count_available", 2).putBoolean("notify_screen_on_off", true).apply();
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        app.idleMainLooper(100);
        // Starting from 2 tries, a wrong PIN leaves 1. A biometric success with a null result then
        // unlocks, finishes, restores 5 tries and turns notify_screen_on_off off.
        SetupActivityTest.type(activity.binding.layoutNumKey, 4, 3, 2, 1);
        app.idleMainLooper(100);
        assertEquals(Integer.valueOf(1), activity.viewModel.tryCountLiveData.getValue());
        assertFalse(activity.isFinishing());

        new BiometricAuthCallback(activity).onAuthenticationSucceeded(null);

        assertTrue(activity.viewModel.biometricUnlocked);
        assertTrue(activity.isFinishing());
        assertEquals(5, app.prefs().getInt("try_count_available", 0));
        assertFalse(app.prefs().getBoolean("notify_screen_on_off", true));
    }
}
