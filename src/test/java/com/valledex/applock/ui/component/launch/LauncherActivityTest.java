/*
 * Checks where the launcher screen sends the user and what it writes to the app database before
 * doing so. Installed launcher apps are added through the rule, and the database is read and
 * written through its DAO callback. Preferences set beforehand decide whether the language list,
 * first entry or the lock screen comes next. Every test waits for the next started activity
 * because the launcher reaches its decision after setup() returns.
 */
package com.valledex.applock.ui.component.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.language.Language;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.language.LanguageSettingActivity;
import com.valledex.applock.ui.component.language.SelectLanguageActivity1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void launchSeedsTheOtherLauncherAppsUnlockedThenOpensFirstEntry() throws Exception {
        // Both apps should be stored once each, unlocked, and read back in the order mail, maps.
        app.installLauncherApp("com.example.mail", "Mail");
        app.installLauncherApp("com.example.maps", "Maps");
        // With a language already chosen, the language list is skipped.
        app.prefs().edit().putBoolean("first_language_key", true).apply();

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = app.awaitNextStartedActivity(activity, 10_000);

        assertEquals(FirstEntryActivity.class.getName(), next.getComponent().getClassName());
        List<AppProtect> rows = new ArrayList<>(app.onDatabase(dao -> dao.getAllAppProtects()));
        assertEquals(2, rows.size());
        assertEquals(new AppProtect("com.example.mail", "Mail", false), rows.get(0));
        assertEquals(new AppProtect("com.example.maps", "Maps", false), rows.get(1));
    }

    @Test
    public void launchKeepsLocksAlreadyStoredAndOpensTheAppsOwnLock() throws Exception {
        app.installLauncherApp("com.example.mail", "Mail");
        // A lock stored before launch must survive the seeding, so the row keeps locked true
        // instead of being reset to false.
        app.onDatabase(dao -> {
            dao.insertAppProtect(new AppProtect("com.example.mail", "Mail", true));
            return null;
        });
        // A saved PIN together with a password type sends the launcher to the lock screen rather
        // than to first entry.
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").putInt("password_type", 1).apply();

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = app.awaitNextStartedActivity(activity, 10_000);

        assertNotNull(next);
        assertEquals("com.valledex.applock.ui.component.zalderix.ZaldeRixActivity", next.getComponent().getClassName());
        assertEquals(new AppProtect("com.example.mail", "Mail", true), app.onDatabase(dao -> dao.getAllAppProtects()).get(0));
    }

    @Test
    public void aSecondLaunchInTheSameProcessGoesOnAsTheFirst() throws Exception {
        app.prefs().edit().putBoolean("first_language_key", true).apply();
        // Two launches in one process check that state kept from the first run changes neither the
        // route nor whether the activity finishes.
        for (int launch = 0; launch < 2; launch++) {
            LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent next = app.awaitNextStartedActivity(activity, 10_000);
            assertEquals(FirstEntryActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aFirstRunChoosesTheLanguageThenGoesOnToFirstEntry() throws Exception {
        // Without first_language_key the launcher opens the language list first.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent select = app.awaitNextStartedActivity(activity, 10_000);
        assertEquals(SelectLanguageActivity1.class.getName(), select.getComponent().getClassName());

        SelectLanguageActivity1 list = Robolectric.buildActivity(SelectLanguageActivity1.class, select).setup().get();
        list.onLanguageClick(Language.FRENCH.id);
        Intent confirm = shadowOf(list).getNextStartedActivity();
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class, confirm).setup().get();
        // Saving on the confirming screen during this first run leads on to first entry.
        shadowOf(screen).clickMenuItem(R.id.action_select);
        assertEquals(FirstEntryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
