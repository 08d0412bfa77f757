/*
 * Robolectric tests for the uninstall protection screen: enabling through the system add-admin
 * request and its result, disabling behind the LockDialog confirmation, and that confirmation
 * surviving a recreation. The stored state is the uninstall_protection preference, while admin
 * status comes from the DevicePolicyManager shadow. clickInSheet finds the dialog by the same tag
 * the activity uses when it shows it.
 */
package com.valledex.applock.ui.component.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.broadcast.AdminReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UninstallProtectionActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Runs every queued main-looper task, so LiveData updates and fragment transactions have
     * finished before the next assertion.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private UninstallProtectionActivity open() {
        // setup runs the activity through resume, so listeners and observers are in place and the
        // button already shows its label.
        UninstallProtectionActivity activity = Robolectric.buildActivity(UninstallProtectionActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void enablingAsksTheSystemToMakeTheAppADeviceAdminAndStoresItsYes() {
        UninstallProtectionActivity activity = open();
        assertEquals(activity.getString(R.string.enable), activity.binding.btnProtection.getText().toString());

        activity.binding.btnProtection.performClick();
        // The launcher's request is recorded as a started activity instead of opening a system
        // screen.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        ComponentName admin = request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        assertEquals(new ComponentName(activity, AdminReceiver.class), admin);

        // Feeds RESULT_OK back to the registered launcher; its callback stores the preference,
        // which flips the button to Disable and shows the custom toast.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertTrue(app.prefs().getBoolean("uninstall_protection", false));
        assertEquals(activity.getString(R.string.disable), activity.binding.btnProtection.getText().toString());
        // The custom toast is matched by its text together with the TextView id it was set on.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.uninstall_protection_enabled), R.id.tvHidden));
    }

    @Test
    public void turningOffNeedsTheConfirmationAndThenDropsTheAdmin() {
        app.prefs().edit().putBoolean("uninstall_protection", true).apply();
        UninstallProtectionActivity activity = open();
        ComponentName admin = new ComponentName(activity, AdminReceiver.class);
        DevicePolicyManager policies = activity.devicePolicyManager;
        // The admin must be active in the shadow, since the observer removes it only when
        // isAdminActive is true.
        shadowOf(policies).setActiveAdmin(admin);
        assertEquals(activity.getString(R.string.disable), activity.binding.btnProtection.getText().toString());

        activity.binding.btnProtection.performClick();
        idle();
        // Cancel must leave both the admin and the stored preference as they were.
        clickInSheet(activity, R.id.tvCancel);
        assertTrue(policies.isAdminActive(admin));
        assertTrue(app.prefs().getBoolean("uninstall_protection", false));

        activity.binding.btnProtection.performClick();
        idle();
        // Turn off clears the preference; the observer then removes the admin and the button
        // offers Enable again.
        clickInSheet(activity, R.id.tvTurnOff);
        assertFalse(policies.isAdminActive(admin));
        assertFalse(app.prefs().getBoolean("uninstall_protection", true));
        assertEquals(activity.getString(R.string.enable), activity.binding.btnProtection.getText().toString());
    }

    @Test
    public void theConfirmationIsStillThereAfterARotation() {
        app.prefs().edit().putBoolean("uninstall_protection", true).apply();
        ActivityController<UninstallProtectionActivity> screen = Robolectric.buildActivity(UninstallProtectionActivity.class).setup();
        idle();
        shadowOf(screen.get().devicePolicyManager).setActiveAdmin(new ComponentName(screen.get(), AdminReceiver.class));
        screen.get().binding.btnProtection.performClick();
        idle();

        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // under its tag, so the new activity can still find it and its Turn off still clears the
        // preference.
        UninstallProtectionActivity rotated = screen.recreate().get();
        idle();
        clickInSheet(rotated, R.id.tvTurnOff);
        assertFalse(app.prefs().getBoolean("uninstall_protection", true));
    }

    private void clickInSheet(UninstallProtectionActivity activity, int id) {
        // requireDialog throws if the fragment holds no dialog, so a dialog that went missing
        // fails the test here.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LockDialog");
        sheet.requireDialog().findViewById(id).performClick();
        idle();
    }
}
