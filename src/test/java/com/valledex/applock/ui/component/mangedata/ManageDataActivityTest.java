/*
 * Verifies that clearing all data in ManageDataActivity waits for confirmation in a dialog
 * fragment before the system is asked to clear the app's user data, which is observed through
 * Robolectric's activity manager shadow.
 */
package com.valledex.applock.ui.component.mangedata;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;

import androidx.fragment.app.DialogFragment;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManageDataActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Runs every task queued on the main looper, so fragment transactions and handlers posted
     * there finish before the next assertion.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void clearAllDataAsksFirstThenClearsTheAppsData() {
        ManageDataActivity activity = Robolectric.buildActivity(ManageDataActivity.class).setup().get();
        ActivityManager activityManager = app.application.getSystemService(ActivityManager.class);

        activity.binding.tvClearData.performClick();
        idle();
        // The sheet is looked up only after idle(), because showing a dialog fragment commits its
        // transaction later.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ClearAllDataDialog");
        assertFalse(shadowOf(activityManager).isApplicationUserDataCleared());

        // Tapping the clear button inside the dialog both clears the data and dismisses the sheet.
        sheet.requireDialog().findViewById(R.id.tvClear).performClick();
        idle();
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared());
        assertFalse(sheet.isAdded());
    }
}
