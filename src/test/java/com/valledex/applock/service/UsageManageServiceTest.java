/*
 * Robolectric tests of the lock service and the receivers and screens around it: starting the
 * service, covering a locked app with the overlay, unlocking by pattern or PIN, lockouts that take
 * intruder photos, and newly installed apps. A typical test grants usage access and the other
 * permissions, stores a protected app and a saved lock in the database and preferences, starts the
 * service through its controller, then adds a foreground event and advances the main looper so the
 * service's next check sees it. The After method destroys whichever service a test built.
 */
package com.valledex.applock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.broadcast.AppLaunchBroadcastReceiver;
import com.valledex.applock.broadcast.RebootBroadcastReceiver;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.lockscreen.FakeLockActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivityTest;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class UsageManageServiceTest {
    /**
     * Package name of the fake launcher app that most tests lock.
     */
    private static final String MAIL = "com.example.mail";

    @Rule
    public final AppRule app = new AppRule();

    /**
     * Held in a field so the After method can destroy the service; it stays null in tests that
     * never build one.
     */
    private ServiceController<UsageManageService> controller;

    @After
    public void stopService() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Usage access, battery-optimization exemption and notification permission are granted every
     * time, while overlay permission is a parameter, so a test can show that this one missing
     * grant alone blocks the start.
     */
    private void grant(boolean overlay) {
        Application context = app.application;
        String pkg = context.getPackageName();
        int uid = context.getApplicationInfo().uid;
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, pkg, AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(overlay);
        shadowOf(context.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(pkg, true);
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }
    /**
     * Actions of every broadcast sent from the application, in order, since start or since the
     * last clearBroadcastIntents.
     */
    private List<String> broadcasts() {
        return shadowOf(app.application).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    /** A later millisecond than the service's last check, whose query window starts just after it. */
    private void toFront(String packageName) throws InterruptedException {
        // Without the pause the event could carry the same millisecond as the last check and fall
        // outside the next query window.
        Thread.sleep(2);
        shadowOf(app.application.getSystemService(UsageStatsManager.class))
                .addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /** The service running with Mail locked and in front, behind the overlay. */
    private UsageManageService lockedMailInFront(String lockKey, String saved) throws Exception {
        // Uses the same start action that the screen-on receiver and the home screen send.
        return lockedMailInFront(lockKey, saved, new Intent("start_foreground_action"));
    }

    /**
     * The app is installed and its row stored before the service is created, so the service's
     * first load finds Mail locked; password_type is 1 for a PIN key and 0 for a pattern key.
     */
    private UsageManageService lockedMailInFront(String lockKey, String saved, Intent start) throws Exception {
        app.installLauncherApp(MAIL, "Mail");
        app.onDatabase(dao -> {
            dao.insertAppProtect(new AppProtect(MAIL, "Mail", true));
            return null;
        });
        app.prefs().edit().putString(lockKey, saved).putInt("password_type", lockKey.equals("saved_pin") ? 1 : 0).apply();
        controller = Robolectric.buildService(UsageManageService.class, start);
        UsageManageService service = controller.create().startCommand(0, 1).get();
        // The protected list is filled after startCommand returns, so the test waits for it before
        // anything depends on it.
        app.await(() -> !service.protectedApps.isEmpty());
        View overlay = service.lockBinding.getRoot();
        // Gives the overlay a real 480 by 1600 size, so the drawn pattern and the keypad taps land
        // on cells with real positions.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        overlay.layout(0, 0, 480, 1600);
        toFront(MAIL);
        // 400 ms of main-looper time lets the service's next check see Mail in front and show the
        // overlay.
        app.idleMainLooper(400);
        return service;
    }

    @Test
    public void aScreenOnStartsTheServiceOnlyWithEveryGrant() {
        // With overlay permission missing, the screen-on receiver starts nothing even though the
        // other grants are in place.
        grant(false);
        new RebootBroadcastReceiver().onReceive(app.application, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app.application).getNextStartedService());

        grant(true);
        // With every grant in place and re_lock_type set to 1, the same broadcast now starts the
        // service and sets notify_screen_on_off.
        app.prefs().edit().putInt("re_lock_type", 1).apply();
        new RebootBroadcastReceiver().onReceive(app.application, new Intent(Intent.ACTION_SCREEN_ON));
        Intent started = shadowOf(app.application).getNextStartedService();
        assertEquals(UsageManageService.class.getName(), started.getComponent().getClassName());
        assertEquals("start_foreground_action", started.getAction());
        assertTrue(app.prefs().getBoolean("notify_screen_on_off", false));
    }

    @Test
    public void homeStartsTheServiceWhenEveryGrantIsThereAndALockedAppInFrontIsCovered() throws Exception {
        grant(true);
        // The home screen starts the service itself; its recorded start intent is then used to
        // build the service, so this test covers the exact intent Home sends.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent started = shadowOf(app.application).getNextStartedService();
        assertEquals(UsageManageService.class.getName(), started.getComponent().getClassName());
        assertEquals("start_foreground_action", started.getAction());
        UsageManageService service = lockedMailInFront("saved_pin", "1, 2, 3, 4", started);
        assertEquals(View.VISIBLE, service.lockBinding.getRoot().getVisibility());
    }

    @Test
    public void aLockedAppInFrontIsCoveredUntilTheSavedPatternIsDrawn() throws Exception {
        // The saved pattern is the cell list 0, 1, 2, 5 in the same text form the setup screen
        // stores.
        UsageManageService service = lockedMailInFront("saved_pattern", "0, 1, 2, 5");
        View overlay = service.lockBinding.getRoot();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, service.lockBinding.groupPattern.getVisibility());
        // Alongside the overlay, the service opens FakeLockActivity.
        assertEquals(FakeLockActivity.class.getName(),
                shadowOf(app.application).getNextStartedActivity().getComponent().getClassName());

        // Drawing the right pattern hides the overlay, resets the available tries to 5, clears
        // notify_screen_on_off and broadcasts the action that closes the fake lock screen.
        SetupActivityTest.draw(service.lockBinding.lockPattern, 0, 1, 2, 5);
        app.idleMainLooper(1000);

        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(5, app.prefs().getInt("try_count_available", 0));
        assertFalse(app.prefs().getBoolean("notify_screen_on_off", true));
        assertTrue(broadcasts().contains("notify_finish_fake_lock"));
    }

    @Test
    public void theFakeLockScreenClosesOnItsBroadcastAndLetsGoOfItsReceiver() {
        // The fake lock screen registers its finish receiver during setup, so the broadcast must
        // be sent after setup for it to close the screen.
        ActivityController<FakeLockActivity> fake = Robolectric.buildActivity(FakeLockActivity.class).setup();
        app.application.sendBroadcast(new Intent("notify_finish_fake_lock"));
        app.idleMainLooper(0);
        assertTrue(fake.get().isFinishing());

        fake.destroy();
        // The check compares by identity against the screen's own receiver field, so it fails only
        // if that exact receiver is still registered after destroy.
        assertTrue(shadowOf(app.application).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver == fake.get().finishReceiver));
    }

    @Test
    public void wrongPatternsTakeAnIntruderPhotoAndFiveLockInputOutForAWhile() throws Exception {
        // Intruder capture is switched on with a count of 3, so five misses are enough for a photo
        // to be taken.
        app.prefs().edit().putBoolean("intruder_enable", true).putInt("intruder_count", 3).apply();
        UsageManageService service = lockedMailInFront("saved_pattern", "0, 1, 2, 5");

        for (int i = 0; i < 5; i++) {
            // Five draws of the wrong pattern 0, 3, 6, 7, with the looper advanced only once
            // afterwards.
            SetupActivityTest.draw(service.lockBinding.lockPattern, 0, 3, 6, 7);
        }
        app.idleMainLooper(1500);
        assertEquals(View.VISIBLE, service.lockBinding.tvRetry.getVisibility());
        assertEquals(View.GONE, service.lockBinding.groupPattern.getVisibility());
        // After the fifth miss the stored count reads 1, the retry text replaces the pattern, and
        // have_hacker_key is set.
        assertEquals(1, app.prefs().getInt("try_count_available", 0));
        assertTrue(app.prefs().getBoolean("have_hacker_key", false));
        File photos = new File(app.application.getFilesDir(), "directory_intruder");
        // The photo lands later than the lockout, so the test polls until the intruder folder
        // holds a file named by digits with a .jpg ending.
        app.await(() -> photos.list() != null && photos.list().length > 0 && photos.list()[0].matches("\\d+\\.jpg"));

        // Thirty seconds of looper time end the lockout: the retry text hides and the pattern
        // comes back.
        app.idleMainLooper(30_000);
        assertEquals(View.GONE, service.lockBinding.tvRetry.getVisibility());
        assertEquals(View.VISIBLE, service.lockBinding.groupPattern.getVisibility());
    }

    @Test
    public void fiveWrongPinsOnTheKeypadLockInputOutAndTheSavedPinThenUnlocks() throws Exception {
        UsageManageService service = lockedMailInFront("saved_pin", "1, 2, 3, 4");
        assertEquals(View.VISIBLE, service.lockBinding.groupPIN.getVisibility());

        for (int i = 0; i < 5; i++) {
            // Unlike the pattern test, the looper is advanced after each wrong PIN, so every
            // attempt is handled before the next is typed.
            SetupActivityTest.type(service.lockBinding.layoutNumKey, 4, 3, 2, 1);
            app.idleMainLooper(1000);
        }
        assertEquals(View.VISIBLE, service.lockBinding.tvRetry.getVisibility());
        assertEquals(View.GONE, service.lockBinding.groupPIN.getVisibility());
        assertEquals(1, app.prefs().getInt("try_count_available", 0));
        // The PIN lockout stores the time of the last intrusion even though intruder capture is
        // off in this test.
        assertNotNull(app.prefs().getString("time_recent_hacker", null));

        app.idleMainLooper(30_000);
        assertEquals(View.VISIBLE, service.lockBinding.groupPIN.getVisibility());
        // After the lockout ends, the saved PIN unlocks and the available tries are reset to 5.
        SetupActivityTest.type(service.lockBinding.layoutNumKey, 1, 2, 3, 4);
        app.idleMainLooper(100);
        assertEquals(View.GONE, service.lockBinding.getRoot().getVisibility());
        assertEquals(5, app.prefs().getInt("try_count_available", 0));
    }

    @Test
    public void anInstalledAppIsStoredAndOfferedForLockingOnlyWhenLockNewAppsIsOn() throws Exception {
        app.installLauncherApp("com.example.game", "Game");
        // The service is only created, never sent a start command; its reaction to the update
        // broadcast further down still brings up the overlay.
        controller = Robolectric.buildService(UsageManageService.class).create();
        AppLaunchBroadcastReceiver receiver = new AppLaunchBroadcastReceiver();

        // An install stores the app unlocked, broadcasts update_service_database, and offers it
        // for locking with its package name in installed_app_name.
        receiver.onReceive(app.application, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        app.await(() -> broadcasts().contains("update_service_database"));
        assertEquals(new AppProtect("com.example.game", "Game", false), app.onDatabase(dao -> dao.getAllAppProtects()).get(0));
        Intent offer = shadowOf(app.application).getBroadcastIntents().stream()
                .filter(intent -> "show_new_app_lock_dialog".equals(intent.getAction())).findFirst().orElse(null);
        assertNotNull(offer);
        assertEquals("com.example.game", offer.getStringExtra("installed_app_name"));
        app.idleMainLooper(100);
        ShadowWindowManagerImpl windows = Shadow.extract(app.application.getSystemService(WindowManager.class));
        // Two views sit in the window manager, the overlay and the offer; the offer is taken as
        // the second one.
        assertEquals(2, windows.getViews().size());
        windows.getViews().get(1).findViewById(R.id.tvLock).performClick();
        // Tapping Lock on the offer turns the stored row into a locked one, which the test waits
        // for.
        app.await(() -> app.onDatabase(dao -> dao.getLockedAppProtects()).size() == 1);
        // The install's own reload may still be running when Lock is tapped; one after the stored row settles it.
        app.application.sendBroadcast(new Intent("update_service_database"));
        toFront("com.example.game");
        app.await(() -> controller.get().lockBinding.getRoot().getVisibility() == View.VISIBLE);

        // With lock_new_app off, an install is still stored and still triggers the reload, but no
        // offer is broadcast.
        app.prefs().edit().putBoolean("lock_new_app", false).apply();
        shadowOf(app.application).clearBroadcastIntents();
        receiver.onReceive(app.application, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        app.await(() -> broadcasts().contains("update_service_database"));
        assertFalse(broadcasts().contains("show_new_app_lock_dialog"));

        // An update removes and re-adds the app, both marked as replacing; the lock stays.
        for (String action : new String[] {Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_ADDED}) {
            receiver.onReceive(app.application, new Intent(action, Uri.parse("package:com.example.game")).putExtra(Intent.EXTRA_REPLACING, true));
        }
        // A fixed wait instead of polling, because the check is that nothing changes.
        Thread.sleep(500);
        assertEquals(1, app.onDatabase(dao -> dao.getLockedAppProtects()).size());

        // A plain removal, not marked as replacing, deletes the game's row and leaves only the
        // maps row.
        receiver.onReceive(app.application, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        app.await(() -> app.onDatabase(dao -> dao.getAllAppProtects()).size() == 1);
    }
}
