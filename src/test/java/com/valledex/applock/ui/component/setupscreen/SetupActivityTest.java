/*
 * Robolectric tests that take SetupActivity through creating a lock with real input: touch events
 * drawn across the pattern view and clicks on the keypad keys. Each test reaches the current step
 * with shown(), which lets the main looper run and returns the one visible fragment of the wanted
 * class. The tests then check the colours and messages shown on refusal, the preference strings
 * saved on success and what the activity does when it ends. Saved patterns are checked in the
 * comma form that ListUtils.parsePattern reads back.
 */
package com.valledex.applock.ui.component.setupscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.lock.ui.ConfirmPinFragment;
import app.lock.ui.PatternConfirmFragment;
import app.lock.ui.PatternLockFragment;
import app.lock.ui.PinLockFragment;
import app.binding.LockKeypadBinding;
import app.util.ListUtils;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.Dot;
import com.valledex.applock.ui.component.customview.CustomLockPattern;
import com.valledex.applock.ui.component.home.HomeActivity3;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /** Draws through the dots (ids 0 to 8, row by row) with one finger, as a user would. */
    public static void draw(CustomLockPattern view, int... dots) {
        // One timestamp serves as down time and event time for every event of the stroke.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Centre of the dot's cell: the content width is split into three columns, the column
            // is id % 3, plus half a cell. For dot 5 on a 300 px wide view with no padding, x =
            // 100 × (2 + 0.5) = 250 and y = 100 × (1 + 0.5) = 150.
            float x = view.getPaddingLeft() + (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f * (dots[i] % 3 + 0.5f);
            float y = view.getPaddingTop() + (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f * (dots[i] / 3 + 0.5f);
            // The first dot starts the stroke with DOWN and every later dot is a MOVE; an UP at
            // the last position ends it, so a single dot still gets both DOWN and UP.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** Taps the keypad key that shows each digit. */
    public static void type(LockKeypadBinding keypad, int... digits) {
        for (int digit : digits) {
            // For each digit every direct child of the keypad root is scanned, and any TextView
            // whose text equals the digit is clicked; a digit with no matching key is skipped
            // silently, and keys nested deeper are never seen.
            for (int i = 0; i < keypad.getRoot().getChildCount(); i++) {
                View key = keypad.getRoot().getChildAt(i);
                if (key instanceof TextView && ((TextView) key).getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
    }

    private <T extends Fragment> T shown(SetupActivity activity, Class<T> type) {
        // Lets the main looper run through AppRule first, so fragment transactions and delayed
        // step changes have happened.
        app.idleMainLooper(100);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped because earlier steps may remain in the manager behind
            // the current one.
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void aPatternDrawnTwiceWhenChangingTheLockIsStoredInTheFormTheLockScreenReadsBack() {
        Intent change = new Intent(app.application, SetupActivity.class).putExtra("set_up_mode", "mode_change_password");
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class, change).setup();
        SetupActivity activity = controller.get();
        PatternLockFragment first = shown(activity, PatternLockFragment.class);
        // On the first step the confirm button is not shown before anything is drawn.
        assertFalse(first.getBinding().confirmButton.isShown());

        draw(first.getBinding().patternView, 0, 1, 2, 5);
        shown(activity, PatternConfirmFragment.class);
        // Turning the phone keeps one step on screen.
        activity = controller.recreate().get();
        app.idleMainLooper(100);
        // Only one fragment may be visible after recreation, so the restored confirm step must not
        // sit on top of a re-added first step.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(fragment -> !fragment.isHidden()).count());
        draw(shown(activity, PatternConfirmFragment.class).getBinding().lockPattern, 0, 1, 2, 5);
        app.idleMainLooper(100);

        // The pattern is stored as dot ids joined by comma and space with type 0, and parsePattern
        // turns it back into the same four Dots.
        String saved = app.prefs().getString("saved_pattern", null);
        assertEquals("0, 1, 2, 5", saved);
        assertEquals(0, app.prefs().getInt("password_type", -1));
        assertEquals(Arrays.asList(Dot.of(0), Dot.of(1), Dot.of(2), Dot.of(5)), ListUtils.parsePattern(saved));
        // In change mode the activity starts nothing and finishes with RESULT_OK for the screen
        // that launched it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortOrDifferentPatternIsRefused() {
        // With no extras the activity starts on the pattern step.
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        PatternLockFragment first = shown(activity, PatternLockFragment.class);

        // Three dots are refused: the error text takes the wrong-state colour and the first step
        // stays visible.
        draw(first.getBinding().patternView, 0, 1, 2);
        app.idleMainLooper(100);
        assertEquals(ContextCompat.getColor(activity, R.color.wrong_state), first.getBinding().errorText.getCurrentTextColor());
        assertTrue(first.isVisible());

        // 6 to 2 passes over 4: the dot between them is joined too.
        draw(first.getBinding().patternView, 6, 2, 5, 8);
        PatternConfirmFragment confirm = shown(activity, PatternConfirmFragment.class);
        assertEquals(Arrays.asList(Dot.of(6), Dot.of(4), Dot.of(2), Dot.of(5), Dot.of(8)), activity.viewModel.enteredPattern.getValue());
        // A different pattern on the confirm step shows the try-again message, and nothing is
        // saved.
        draw(confirm.getBinding().lockPattern, 0, 3, 6, 7);
        app.idleMainLooper(100);

        assertEquals(activity.getString(R.string.please_try_again), confirm.getBinding().messageText.getText().toString());
        assertNull(app.prefs().getString("saved_pattern", null));
    }

    @Test
    public void aPinTypedTwiceOnTheKeypadIsStoredAndOpensHomeAndAMismatchShowsItsError() throws Exception {
        // set_up_type 1 starts the activity on the PIN step.
        Intent intent = new Intent(app.application, SetupActivity.class).putExtra("set_up_type", 1);
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class, intent).setup().get();

        type(shown(activity, PinLockFragment.class).getBinding().layoutNumKey, 1, 2, 3, 4);
        ConfirmPinFragment confirm = shown(activity, ConfirmPinFragment.class);
        // The reversed PIN does not match: the input dots take the wrong-state colour, the
        // fragment's own toast is the latest toast, and no PIN is saved.
        type(confirm.getBinding().layoutNumKey, 4, 3, 2, 1);
        app.idleMainLooper(100);
        assertEquals(ContextCompat.getColor(activity, R.color.wrong_state), confirm.getBinding().pinInput.fillPaint.getColor());
        assertEquals(confirm.mismatchToast, ShadowToast.getLatestToast());
        assertNull(app.prefs().getString("saved_pin", null));

        // A longer idle runs delayed work left by the mismatch before the right PIN is typed.
        app.idleMainLooper(1000);
        type(confirm.getBinding().layoutNumKey, 1, 2, 3, 4);
        // The home screen may be started after a delay, so AppRule waits for the next started
        // activity.
        Intent home = app.awaitNextStartedActivity(activity, 1000);
        // Outside change mode a matching PIN saves "1, 2, 3, 4" with type 1, starts HomeActivity3
        // and finishes this activity.
        assertEquals("1, 2, 3, 4", app.prefs().getString("saved_pin", null));
        assertEquals(1, app.prefs().getInt("password_type", -1));
        assertEquals(HomeActivity3.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
