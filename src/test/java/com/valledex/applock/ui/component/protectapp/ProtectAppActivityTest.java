/*
 * Exercises the app protection screen. Its view model splits stored apps into tabs, its list
 * fragments lock an app on a tap but ask before unlocking, and it opens search from the toolbar.
 * open() installs three apps, each with a category and an initial lock state, then waits until the
 * view model has published its lists. Fragments are looked up by the "f" plus position tags the
 * view pager adapter gives them. The database is polled through the rule's DAO callback after each
 * action, because the writes finish off the main thread.
 */
package com.valledex.applock.ui.component.protectapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;

import app.protect.AppProtectListFragment;
import app.protect.AppProtectViewModel;
import app.protect.ConfirmUnlockDialog;

import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.protectapp.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtectAppActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * True when the database holds the app with exactly the given lock state. The label is derived
     * from the package: Racer for com.example.racer and Wallet for anything else. It therefore
     * only fits the two apps it is called with.
     */
    private boolean stored(String packageName, boolean locked) throws Exception {
        return app.onDatabase(dao -> dao.getAllAppProtects()).contains(new AppProtect(packageName,
                packageName.equals("com.example.racer") ? "Racer" : "Wallet", locked));
    }

    /**
     * Maps apps to their display names in list order, so the assertions also check ordering.
     */
    private static List<String> names(List<AppProtect> apps) {
        List<String> names = new ArrayList<>();
        for (AppProtect protect : apps) {
            names.add(protect.getName());
        }
        return names;
    }

    private ProtectAppActivity open() throws Exception {
        // The last argument is the initial lock state, so only Wallet starts locked.
        app.installStoredApp("com.example.racer", "Racer", ApplicationInfo.CATEGORY_GAME, false);
        app.installStoredApp("com.example.wallet", "Wallet", ApplicationInfo.CATEGORY_UNDEFINED, true);
        app.installStoredApp("com.example.insta", "Instagram", ApplicationInfo.CATEGORY_SOCIAL, false);
        ProtectAppActivity activity = Robolectric.buildActivity(ProtectAppActivity.class).setup().get();
        AppProtectViewModel vm = activity.getViewModel();
        // The game and locked lists are taken as the sign that loading has finished; the other
        // lists are read as already set after that.
        app.await(() -> vm.gameApps.getValue() != null && vm.lockedApps.getValue() != null);
        return activity;
    }

    @Test
    public void eachTabShowsItsApps() throws Exception {
        ProtectAppActivity activity = open();
        AppProtectViewModel vm = activity.getViewModel();

        // Unlocked apps come sorted by name, Instagram before Racer. Wallet appears in both the
        // locked and the payment list, so the category lists include locked apps too.
        assertEquals(List.of("Instagram", "Racer"), names(vm.unlockedApps.getValue()));
        assertEquals(List.of("Wallet"), names(vm.lockedApps.getValue()));
        assertEquals(List.of("Racer"), names(vm.gameApps.getValue()));
        assertEquals(List.of("Instagram"), names(vm.socialApps.getValue()));
        assertEquals(List.of("Wallet"), names(vm.paymentApps.getValue()));
        // No installed app falls into the player list, so it is empty rather than null.
        assertEquals(List.of(), vm.playerApps.getValue());
        assertEquals("Games", activity.binding.tabLayout.getTabAt(8).getText().toString());

        // Page 8 is the Games tab; passing false switches without animation, and idling lets the
        // pager create that page's fragment.
        activity.binding.viewPager.setCurrentItem(8, false);
        app.idleMainLooper(100);
        AppProtectListFragment games = (AppProtectListFragment) activity.getSupportFragmentManager().findFragmentByTag("f8");
        assertEquals(1, games.adapter.getItemCount());
        assertEquals("Racer", games.adapter.list.get(0).getName());
    }

    private static AppProtectListFragment grid(ProtectAppActivity activity, String page) {
        return (AppProtectListFragment) activity.getSupportFragmentManager().findFragmentByTag(page);
    }

    /** Taps the cell of the named app on the page shown. */
    private void tap(ProtectAppActivity activity, String page, String name) {
        // Idling first lets pending list updates and page changes bind their views. A name not in
        // the list gives position -1, a null holder and a NullPointerException.
        app.idleMainLooper(100);
        AppProtectListFragment grid = grid(activity, page);
        int position = names(grid.adapter.list).indexOf(name);
        grid.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aTapLocksStoresAndShowsTheSuccessScreenAndOnceTheRateSheet() throws Exception {
        ProtectAppActivity activity = open();
        // The permissions fragment is already shown when the screen opens.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("permissions"));

        tap(activity, "f0", "Racer");
        app.await(() -> stored("com.example.racer", true));
        // A lock broadcasts update_service_database; index 0 expects it to be the test's first
        // broadcast.
        assertEquals("update_service_database", shadowOf(app.application).getBroadcastIntents().get(0).getAction());

        Intent success = app.awaitNextStartedActivity(activity, 2_000);
        assertEquals("com.example.racer", success.getStringExtra("package_name"));
        assertEquals("Racer", success.getStringExtra("name"));
        // Racer is the only game, so the first game entry shows the new lock.
        assertTrue(activity.getViewModel().gameApps.getValue().get(0).isLock());
        // The rate dialog is showing after the first lock, and submitting it stores rated_app_key.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(com.bgstudio.applock.evnemex.R.id.tvSubmit).performClick();
        assertTrue(app.prefs().getBoolean("rated_app_key", false));
    }

    @Test
    public void afterALockAndBackFromTheSuccessScreenTheAppMovesToTheLockedTab() throws Exception {
        ProtectAppActivity activity = open();
        tap(activity, "f0", "Racer");
        Intent success = app.awaitNextStartedActivity(activity, 2_000);
        // Returning RESULT_CANCELED from the success screen is enough for the grids to refresh.
        shadowOf(activity).receiveResult(success, Activity.RESULT_CANCELED, null);
        activity.binding.viewPager.setCurrentItem(1, false);
        app.idleMainLooper(100);

        // After the refresh only Instagram remains on page 0, and Racer is now on page 1, the
        // locked tab.
        assertEquals(List.of("Instagram"), names(grid(activity, "f0").adapter.list));
        assertTrue(names(grid(activity, "f1").adapter.list).contains("Racer"));
    }

    @Test
    public void unlockAsksFirstThenStores() throws Exception {
        ProtectAppActivity activity = open();
        activity.binding.viewPager.setCurrentItem(1, false);
        // Tapping a locked app only opens confirm_unlock; the row stays locked until the dialog is
        // accepted.
        tap(activity, "f1", "Wallet");
        app.idleMainLooper(100);
        ConfirmUnlockDialog dialog = (ConfirmUnlockDialog) activity.getSupportFragmentManager().findFragmentByTag("confirm_unlock");
        assertNotNull(dialog);
        assertTrue(stored("com.example.wallet", true));

        dialog.requireView().findViewById(com.bgstudio.applock.evnemex.R.id.tvOk).performClick();
        app.await(() -> stored("com.example.wallet", false));
        // All three apps count as unlocked once Wallet's row is written back and the lists reload.
        app.await(() -> activity.getViewModel().unlockedApps.getValue().size() == 3);
        assertEquals(List.of(), activity.getViewModel().lockedApps.getValue());
        // The view model also posts the unlocked package name for a toast.
        assertEquals("com.example.wallet", activity.getViewModel()._toastUnlocked.getValue());
        assertEquals("update_service_database", shadowOf(app.application).getBroadcastIntents().get(0).getAction());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void searchIsOpenedFromTheToolbar() throws Exception {
        ProtectAppActivity activity = open();
        activity.binding.tvSearch.performClick();
        Intent next = app.awaitNextStartedActivity(activity, 2_000);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
