/*
 * Tests the home screens HomeActivity, HomeActivity2 and HomeActivity3 against device state set
 * through the rule and the Robolectric shadows: app-op modes, granted permissions, the
 * manufacturer, stored prefs and database rows. The permission flow has two steps. The banner
 * opens a dialog for usage access; once that is granted and the screen resumes, a second bottom
 * sheet asks for whatever is still missing, or everything closes if nothing is. Other tests cover
 * the exit dialog, pruning rows for apps that are no longer installed, the notification banner,
 * the first-visit guide and the break-in sheets driven by the intruder prefs and photo directory.
 * Much of this work is posted, so the looper is idled before results are read.
 */
package com.valledex.applock.ui.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.intruder.dialog.EnableIntruderSheet;
import app.intruder.dialog.HackerIntruderSheet;
import app.permission3.PermissionBottomSheet;
import app.permission3.PermissionDialog;

import com.bgstudio.applock.evnemex.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.service.UsageManageService;
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Installs a launchable app whose label is its package name and stores a row with the given
     * lock state, so the home screens treat it as installed.
     */
    private void lock(String packageName, boolean locked) throws Exception {
        app.installLauncherApp(packageName, packageName);
        app.onDatabase(dao -> {
            dao.insertAppProtect(new AppProtect(packageName, packageName, locked));
            return null;
        });
    }

    @Test
    public void withUsageAccessDeniedTheBannersDialogOpensItsSettingsAndTheGrantReturnsToTheConfiguredHome() throws Exception {
        // With home type 2 in remote config, the flow below returns to HomeActivity2.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("home_screen_type", 2L));
        lock("com.example.mail", true);
        lock("com.example.maps", true);
        // Two locked apps and one unlocked; the count shown later is 2, so unlocked rows are not
        // counted.
        lock("com.example.notes", false);
        AppOpsManager appOps = (AppOpsManager) app.application.getSystemService(Context.APP_OPS_SERVICE);
        String usageStats = AppOpsManager.OPSTR_GET_USAGE_STATS;
        // MODE_IGNORED on the usage-stats app op makes usage access count as denied, which shows
        // the permission banner.
        shadowOf(appOps).setMode(usageStats, Process.myUid(), app.application.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeActivity2 start = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        assertEquals(View.VISIBLE, start.binding.tvPermission.getVisibility());
        start.binding.tvPermission.performClick();
        app.idleMainLooper(100);
        PermissionDialog dialog = (PermissionDialog) start.getSupportFragmentManager().findFragmentByTag("permissions");
        // The usage access switch starts the platform's usage access settings for this package,
        // for a result.
        dialog.requireView().findViewById(R.id.usageAccessSwitch).performClick();
        Intent settings = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        assertEquals("package:" + start.getPackageName(), settings.getDataString());

        // Grants the op while the settings screen is away; after 300 ms of looper time a
        // HomeActivity2 start is read from the application, and it carries FLAG_ACTIVITY_NEW_TASK.
        shadowOf(appOps).setMode(usageStats, Process.myUid(), app.application.getPackageName(), AppOpsManager.MODE_ALLOWED);
        app.idleMainLooper(300);

        Intent home = shadowOf(app.application).getNextStartedActivity();
        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class, home).setup().get();
        // The count loads off the main thread, so the rule waits for the text to appear.
        app.await(() -> "2 apps protected".equals(activity.binding.tvCountApp.getText().toString()));

        activity.binding.tvIntruder.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntruderSelfieActivity.class.getName(), next.getComponent().getClassName());
        // The intruder screen receives the protected count as an extra, 2 here, with -1 meaning it
        // is missing.
        assertEquals(2, next.getIntExtra("key_app_protect_count", -1));
    }

    /** Home with usage access missing: once it is granted, the banner's dialog hands over to the second sheet. */
    private PermissionBottomSheet secondSheet() {
        // Picks the bottom sheet out of the fragment list; findFirst().get() throws if it was
        // never shown.
        return (PermissionBottomSheet) grantUsageFromTheBanner().get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PermissionBottomSheet).findFirst().get();
    }

    /**
     * Leaves usage access as the only item missing from the banner's dialog, since overlays and
     * battery optimization are granted. The dialog is opened from the banner, then usage access is
     * granted, and the pause and resume makes the screen check again; that is when the dialog
     * either hands over or closes. The controller is returned so callers can reach the activity
     * and its fragments.
     */
    private ActivityController<HomeActivity> grantUsageFromTheBanner() {
        AppOpsManager appOps = app.application.getSystemService(AppOpsManager.class);
        String pkg = app.application.getPackageName();
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.application.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(pkg, true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().binding.tvPermission.performClick();
        app.idleMainLooper(100);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        home.pause().resume();
        app.idleMainLooper(100);
        return home;
    }

    @Test
    public void withNothingLeftForTheSecondSheetTheBannersDialogCloses() {
        // With notifications granted as well, nothing is left for the second step, so neither the
        // dialog nor the sheet remains.
        shadowOf(app.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(grantUsageFromTheBanner().get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof PermissionDialog || fragment instanceof PermissionBottomSheet));
    }

    @Test
    public void elsewhereThanOnAXiaomiTheSecondSheetAsksForNotificationsOnlyAndTheirGrantStartsTheLockService() {
        // Denying notifications and all-files storage leaves items for the second sheet; with the
        // default manufacturer, its background-window switch is gone.
        shadowOf(app.application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PermissionBottomSheet sheet = secondSheet();
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.swXiaomiDrawWindowOnBackground).getVisibility());
        // No service has been started before notifications are granted.
        assertNull(shadowOf(app.application).getNextStartedService());

        // Go to settings requests the notification permission; the grant is then set in the shadow
        // and the result is fed back with that request's code.
        sheet.requireView().findViewById(R.id.tvGoToSet).performClick();
        Activity home = sheet.requireActivity();
        shadowOf(app.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});
        // The grant starts UsageManageService, and the sheet is dismissed once the looper runs.
        assertEquals(UsageManageService.class.getName(), shadowOf(app.application).getNextStartedService().getComponent().getClassName());
        app.idleMainLooper(100);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void onAXiaomiTheSecondSheetsSwitchOpensTheMiuiEditorForItsPermission() {
        // ShadowBuild sets the manufacturer name that the sheet checks before showing its extra
        // switch.
        ShadowBuild.setManufacturer("Xiaomi");
        shadowOf(app.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // all-files access granted, the background-window permission (app op 10021) not
        AppOpsManager appOps = app.application.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.application.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(appOps).setMode(10021, Process.myUid(), app.application.getPackageName(), AppOpsManager.MODE_IGNORED);
        PermissionBottomSheet sheet = secondSheet();
        sheet.requireView().findViewById(R.id.swXiaomiDrawWindowOnBackground).performClick();
        // The switch opens the vendor's permission editor for a result, recognised by its action.
        Intent editor = shadowOf(sheet.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());
    }

    @Test
    public void exitDialogLeavesTheAppOrOpensItsStorePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back shows the exit dialog instead of leaving the screen.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        // Exit closes the dialog and finishes the activity.
        home.exitBinding.tvExit.performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());

        HomeActivity3 third = Robolectric.buildActivity(HomeActivity3.class).setup().get();
        third.getOnBackPressedDispatcher().onBackPressed();
        // On HomeActivity3 the same dialog's rate button opens the app's store page by its id, and
        // it also finishes the activity.
        third.exitBinding.tvRate.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.applock.evnemex",
                shadowOf(third).getNextStartedActivity().getDataString());
        assertTrue(third.isFinishing());
    }

    @Test
    public void homeForgetsLockedAppsThatAreNoLongerInstalled() throws Exception {
        lock("com.example.mail", true);
        app.onDatabase(dao -> {
            // A locked row for a package that is not installed; only lock() installs an app.
            dao.insertAppProtect(new AppProtect("com.example.gone", "Gone", true));
            return null;
        });
        Robolectric.buildActivity(HomeActivity3.class).setup();
        // Home prunes rows in the background, so the rule waits until exactly one row is left; the
        // checked exception from the database call is rethrown as an AssertionError.
        app.await(() -> {
            try {
                return app.onDatabase(dao -> dao.getAllAppProtects()).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The row that survives belongs to the installed app.
        assertEquals("com.example.mail", app.onDatabase(dao -> dao.getAllAppProtects()).get(0).getPackageName());
    }

    @Test
    public void notificationBannerOpensTheAppsSettingsAndStaysPendingUntilGranted() throws Exception {
        // With notifications denied, home shows its notification banner.
        shadowOf(app.application).denyPermissions("android.permission.POST_NOTIFICATIONS");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.tvNotification.getVisibility());

        activity.binding.tvNotification.performClick();
        // The banner opens this app's details settings for a result and broadcasts
        // send_requesting_permission.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertEquals("send_requesting_permission", shadowOf(app.application).getBroadcastIntents().get(0).getAction());
        // permissionRequestCode holds 3 while the notification request is pending.
        assertEquals(3, activity.permissionRequestCode);

        // Coming back without the grant keeps the code at 3, so the request stays pending.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(3, activity.permissionRequestCode);
        activity.binding.tvNotification.performClick();
        settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(app.application).grantPermissions("android.permission.POST_NOTIFICATIONS");
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Both returns are RESULT_CANCELED, so only the permission state decides: after the grant
        // the code resets to -1 and the banner is hidden.
        assertEquals(-1, activity.permissionRequestCode);
        assertEquals(View.GONE, activity.binding.tvNotification.getVisibility());
    }

    @Test
    public void firstVisitGuideShowsOnceOnHome2() {
        // On a first visit the guide overlay is shown; tapping the dark filter hides it along with
        // the hand and stores key_first_go_home.
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.clViewHeaderGuide.getVisibility());
        activity.binding.viewDarkFilter.performClick();
        assertEquals(View.GONE, activity.binding.clViewHeaderGuide.getVisibility());
        assertEquals(View.GONE, activity.binding.ivHandGuide.getVisibility());
        assertTrue(app.prefs().getBoolean("key_first_go_home", false));

        HomeActivity2 again = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // A second visit reads that flag, so the filter is hidden from the start.
        assertEquals(View.GONE, again.binding.viewDarkFilter.getVisibility());
    }

    @Test
    public void breakInShowsTheNewestPhotoWhenIntruderSelfieIsOnElseTheTimeAndTheOffer() throws Exception {
        File photos = new File(app.application.getFilesDir(), "directory_intruder");
        // Photos live in directory_intruder under the app's files dir.
        photos.mkdirs();
        File older = new File(photos, "1000.jpg");
        File newer = new File(photos, "2000.jpg");
        assertTrue(older.createNewFile() && newer.createNewFile());
        older.setLastModified(1_699_963_200_000L);
        // The timestamps are 3,600,000 ms, one hour, apart, so newer has the later modification
        // time.
        newer.setLastModified(1_699_966_800_000L);
        // have_hacker_key marks a break-in to report; with intruder_enable on, the sheet shows a
        // photo.
        app.prefs().edit().putBoolean("have_hacker_key", true).putBoolean("intruder_enable", true).apply();

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        app.idleMainLooper(100);
        HackerIntruderSheet hacker = (HackerIntruderSheet) controller.get().getSupportFragmentManager().findFragmentByTag("intruder_alert");
        assertNotNull(hacker);
        // The date comes from the newer photo's time, in yyyy-MM-dd form.
        assertEquals("2023-11-14", hacker.binding.tvDatePreview.getText().toString());
        // Showing the sheet clears have_hacker_key, so each break-in is shown only once.
        assertFalse(app.prefs().getBoolean("have_hacker_key", true));

        // A second break-in with the intruder selfie off: the sheet then reads time_recent_hacker,
        // stored as a string of milliseconds.
        app.prefs().edit().putBoolean("have_hacker_key", true).putBoolean("intruder_enable", false)
                .putString("time_recent_hacker", "1699963200000").apply();
        // The check button on the open sheet opens IntruderSelfieActivity.
        hacker.binding.tvCheck.performClick();
        assertEquals(IntruderSelfieActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        app.idleMainLooper(100);
        // The pause and resume makes home check the flags again, and this time it shows the offer
        // sheet under the same intruder_alert tag.
        controller.pause().resume();
        app.idleMainLooper(100);
        EnableIntruderSheet offer = (EnableIntruderSheet) controller.get().getSupportFragmentManager().findFragmentByTag("intruder_alert");
        assertNotNull(offer);
        TextView message = offer.binding.tvMessage;
        // The message includes the date from time_recent_hacker; the text itself serves as the
        // assertion message if the check fails.
        assertTrue(message.getText().toString(), message.getText().toString().contains("2023-11-14"));
        assertFalse(app.prefs().getBoolean("have_hacker_key", true));
    }
}
