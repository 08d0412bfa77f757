/*
 * Tests the search screen opened from the first-run picker, which receives its app list in the
 * list_app extra. Searching filters that list and toggling changes the locked count. Going back
 * returns only the apps whose lock state changed, and FirstEntryActivity then applies them to its
 * own list. The lock button instead saves the locked apps to the database and opens HomeActivity3.
 */
package com.valledex.applock.ui.component.firstentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.firstentry.search.SearchEntryActivity;
import com.valledex.applock.ui.component.home.HomeActivity3;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEntryActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void searchFindsByNameInAnyCaseAndTheToggledAppsGoBackToTheFirstRunScreen() throws Exception {
        ArrayList<AppProtect> apps = new ArrayList<>(List.of(new AppProtect("com.example.maps", "Maps", false),
                new AppProtect("com.example.mail", "Mail", true), new AppProtect("com.example.chat", "Chat", false)));
        Intent intent = new Intent(app.application, SearchEntryActivity.class).putParcelableArrayListExtra("list_app", apps);
        SearchEntryActivity activity = Robolectric.buildActivity(SearchEntryActivity.class, intent).setup().get();
        // Only Mail starts locked, so the count begins at 1.
        assertEquals(1, activity.viewModel.lockedCount);

        // " MA" matches Maps and Mail but not Chat, so leading spaces are dropped and case is
        // ignored; the filtered list keeps the order it was passed in.
        activity.binding.searchView.setQuery(" MA", false);
        assertEquals(List.of(apps.get(0), apps.get(1)), activity.viewModel.liveFilteredItems.getValue());
        activity.binding.searchView.setQuery("zz", false);
        // A query with no match shows the no-apps view once the looper runs.
        app.idleMainLooper(100);
        assertEquals(View.VISIBLE, activity.binding.noAppProtect.getVisibility());

        // The listener is handed a copy of Maps as it is now, unlocked; the screen flips it, which
        // raises the count to 2.
        activity.adapter.listener.onToggle(apps.get(0).copy("com.example.maps", "Maps", false));
        assertEquals(2, activity.viewModel.lockedCount);
        activity.binding.backSearch.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<AppProtect> back = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("list_app");
        // The result holds only Maps, now locked; Mail is left out because its state did not
        // change.
        assertEquals(List.of(new AppProtect("com.example.maps", "Maps", true)), back);

        FirstEntryActivity first = Robolectric.buildActivity(FirstEntryActivity.class).setup().get();
        // Waits until the first-run screen has finished loading, because the result is applied to
        // its loaded list.
        for (int i = 0; i < 100 && first.viewModel.getUnlockResult().getValue() != Boolean.FALSE; i++) {
            app.idleMainLooper(50);
            Thread.sleep(10);
        }
        // Maps must be in that list for the returned entry to find a match.
        first.viewModel.getAllApps().add(new AppProtect("com.example.maps", "Maps", false));
        FirstEntryActivity.handleActivityResult(first, new ActivityResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent()));
        // Applying the result locks Maps, giving one locked app.
        assertEquals(1, first.viewModel.getLockedCount());
    }

    @Test
    public void lockStoresTheLockedAppsAndGoesHome() throws Exception {
        ArrayList<AppProtect> apps = new ArrayList<>(List.of(new AppProtect("com.example.maps", "Maps", false),
                new AppProtect("com.example.mail", "Mail", true)));
        Intent intent = new Intent(app.application, SearchEntryActivity.class).putParcelableArrayListExtra("list_app", apps);
        SearchEntryActivity activity = Robolectric.buildActivity(SearchEntryActivity.class, intent).setup().get();

        // Lock opens HomeActivity3 straight away while the rows are saved off the main thread.
        activity.binding.lockLayout.performClick();
        Intent next = app.awaitNextStartedActivity(activity, 2_000);
        assertEquals(HomeActivity3.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        List<AppProtect> rows = List.of();
        // Polls every 20 ms, for about 2 s at most, until a locked row has been saved.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(20);
            rows = app.onDatabase(dao -> dao.getLockedAppProtects());
        }
        // Only Mail, which was already locked, is stored; Maps was never toggled and stays
        // unlocked.
        assertEquals(List.of(apps.get(1)), rows);
    }
}
