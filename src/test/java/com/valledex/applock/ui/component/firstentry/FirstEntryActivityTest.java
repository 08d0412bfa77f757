/*
 * Tests the first-run app picker, where installed apps are sorted into category tabs and the user
 * marks which ones to lock. Each test installs three apps through the rule, builds the activity
 * and then waits until the view model's unlock result turns FALSE, which these tests treat as the
 * end of loading. Tabs are checked through the tab layout and the view model's live lists.
 * Continuing is checked through the next started activity, the first-run flag, the stored database
 * rows and the broadcast sent afterwards.
 */
package com.valledex.applock.ui.component.firstentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.firstentry.AppLockViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstEntryActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /** Opens the screen on Racer (a game), Instagram (social) and Bank (payment) and waits for the tabs. */
    private FirstEntryActivity open() throws Exception {
        // Each app gets a different category; Bank carries CATEGORY_UNDEFINED, yet it is still
        // expected alone in its own list.
        app.installStoredApp("com.example.racer", "Racer", ApplicationInfo.CATEGORY_GAME, false);
        app.installStoredApp("com.example.insta", "Instagram", ApplicationInfo.CATEGORY_SOCIAL, false);
        app.installStoredApp("com.example.bank", "Bank", ApplicationInfo.CATEGORY_UNDEFINED, false);
        FirstEntryActivity activity = Robolectric.buildActivity(FirstEntryActivity.class).setup().get();
        // Polls up to 100 times, idling 50 ms of looper time and sleeping 10 ms of real time on
        // each pass, so about 6 s at most. The loop ends as soon as the value is FALSE; a null
        // value keeps it waiting.
        for (int i = 0; i < 100 && !Boolean.FALSE.equals(activity.viewModel.getUnlockResult().getValue()); i++) {
            app.idleMainLooper(50);
            Thread.sleep(10);
        }
        return activity;
    }

    private static List<String> names(List<AppProtect> apps) {
        List<String> names = new ArrayList<>();
        for (AppProtect protect : apps) {
            // A trailing plus marks a locked app, so one list comparison checks both order and
            // lock state, for example "Racer+".
            names.add(protect.getName() + (protect.isLock() ? "+" : ""));
        }
        return names;
    }

    @Test
    public void tabsHoldTheirCategoriesAndSelectAllLocksOnlyTheTabShown() throws Exception {
        FirstEntryActivity activity = open();
        AppLockViewModel vm = activity.viewModel;

        // Tab positions are fixed: 6 is Games, 2 is Social and 4 is Payment, and each live list
        // read next to a tab holds only the app whose category fits it.
        assertEquals("Games", activity.binding.tabLayout.getTabAt(6).getText().toString());
        assertEquals(List.of("Racer"), names(vm.getMediaAppsLive().getValue()));
        assertEquals("Social", activity.binding.tabLayout.getTabAt(2).getText().toString());
        assertEquals(List.of("Instagram"), names(vm.getPaymentAppsLive().getValue()));
        assertEquals("Payment", activity.binding.tabLayout.getTabAt(4).getText().toString());
        assertEquals(List.of("Bank"), names(vm.getMessagingAppsLive().getValue()));
        assertEquals(3, vm.getAllAppsLive().getValue().size());

        // Moves to the Games tab without animation, so Select all acts on that tab alone.
        activity.binding.pager.setCurrentItem(6, false);
        activity.binding.btnSelectAll.performClick();
        app.idleMainLooper(100);

        // Only Racer becomes locked, and it now comes after the unlocked apps in the full list;
        // Select all stays selected because every app on the shown tab is locked.
        assertEquals(List.of("Instagram", "Bank", "Racer+"), names(vm.getAllAppsLive().getValue()));
        assertEquals(List.of("Racer+"), names(vm.getMediaAppsLive().getValue()));
        assertEquals(1, vm.getLockedCount());
        assertTrue(activity.binding.btnSelectAll.isSelected());
    }

    @Test
    public void continueStoresTheLockedAppsThenOpensTheLockSetup() throws Exception {
        FirstEntryActivity activity = open();
        activity.binding.pager.setCurrentItem(2, false);
        app.idleMainLooper(100);
        // ViewPager2 tags its fragments "f" plus the item id, so "f2" is the Social page, whose
        // root view is the list itself.
        RecyclerView social = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        social.getChildAt(0).findViewById(R.id.tvSelect).performClick();
        // Tapping the first row's select button toggles that app, leaving exactly one locked app.
        assertEquals(1, activity.viewModel.getLockedCount());

        activity.binding.btnContinue.performClick();
        Intent next = app.awaitNextStartedActivity(activity, 5_000);

        assertEquals("com.valledex.applock.ui.component.setupscreen.SetupActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(app.prefs().getBoolean("first_entry_screen_key", false));
        List<AppProtect> rows = null;
        // The save and the broadcast happen off the main thread, so the database is polled every
        // 20 ms, for about 2 s at most, until it has a row and a broadcast exists.
        for (int i = 0; i < 100; i++) {
            rows = app.onDatabase(dao -> dao.getLockedAppProtects());
            if (!rows.isEmpty() && !shadowOf(app.application).getBroadcastIntents().isEmpty()) break;
            Thread.sleep(20);
        }
        // Only the app picked on the Social tab is stored, and it is stored as locked.
        assertEquals(List.of(new AppProtect("com.example.insta", "Instagram", true)), rows);
        assertEquals("update_service_database",
                shadowOf(app.application).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void continueOpensTheConfiguredHomeOnceALockIsSet() throws Exception {
        // A stored PIN means a lock is already set, so continuing skips the lock setup.
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").apply();
        // A remote config default of 2 selects HomeActivity2 as the home screen; it is set before
        // the activity is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("home_screen_type", 2L));
        FirstEntryActivity activity = open();

        activity.binding.btnContinue.performClick();
        Intent next = app.awaitNextStartedActivity(activity, 5_000);

        assertEquals("com.valledex.applock.ui.component.home.HomeActivity2", next.getComponent().getClassName());
    }
}
