/*
 * Covers the search screen from end to end: filtering stored apps by name, locking an app from a
 * result, and unlocking it only after a confirmation sheet. The database is seeded through the
 * rule's DAO callback. Writes and list updates finish off the main thread, so the test polls the
 * adapter or the locked rows before each assertion.
 */
package com.valledex.applock.ui.component.protectapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.search.update.ConfirmUnlockSheet;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.protectapp.search.SearchActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void findsPartOfANameInAnotherCaseLocksFromTheResultsAndUnlocksAfterTheConfirmation() throws Exception {
        AppProtect maps = new AppProtect("com.example.maps", "Google Maps", false);
        // Only maps is installed as a launcher app, yet both seeded rows appear in the list.
        app.installLauncherApp("com.example.maps", "Google Maps");
        app.onDatabase(dao -> {
            dao.insertAppProtect(maps);
            dao.insertAppProtect(new AppProtect("com.example.mail", "Mail", false));
            return null;
        });
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        app.await(() -> activity.adapter.getItemCount() == 2);

        // The query has leading spaces and mixed case yet still matches only Google Maps, so it is
        // trimmed and compared without regard to case; Mail is filtered out.
        activity.binding.searchView.setQuery("  mAPS", false);
        app.await(() -> activity.adapter.getItemCount() == 1);
        assertEquals(List.of(maps), activity.adapter.getCurrentList());

        // After filtering, child 0 is the only row shown.
        activity.binding.protectList.getChildAt(0).findViewById(R.id.tvSelect).performClick();
        AppProtect locked = new AppProtect("com.example.maps", "Google Maps", true);
        // Polls up to 100 times, 20 ms apart, so about two seconds, until the lock is written.
        for (int i = 0; i < 100 && !app.onDatabase(dao -> dao.getLockedAppProtects()).contains(locked); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(locked), app.onDatabase(dao -> dao.getLockedAppProtects()));
        assertEquals("update_service_database", shadowOf(app.application).getBroadcastIntents().get(0).getAction());
        Intent success = app.awaitNextStartedActivity(activity, 2_000);
        assertEquals("com.example.maps", success.getStringExtra("package_name"));
        // After a lock the search screen sets RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        app.await(() -> activity.adapter.getCurrentList().get(0).isLock());

        // The same button on a now-locked row opens the confirmation sheet instead of unlocking at
        // once.
        activity.binding.protectList.getChildAt(0).findViewById(R.id.tvSelect).performClick();
        app.idleMainLooper(100);
        ConfirmUnlockSheet sheet = (ConfirmUnlockSheet) activity.getSupportFragmentManager().findFragmentByTag("confirm_unlock");
        sheet.requireView().findViewById(R.id.tvOk).performClick();
        for (int i = 0; i < 100 && !app.onDatabase(dao -> dao.getLockedAppProtects()).isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(), app.onDatabase(dao -> dao.getLockedAppProtects()));
    }
}
