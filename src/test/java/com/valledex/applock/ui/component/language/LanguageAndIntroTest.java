/*
 * Drives the language and intro screens under Robolectric. It follows the first-run path from the
 * splash through the language list and the confirming screen, then the save step that stores the
 * choice and picks the next screen, then the intro's skip paths. Each test sets Firebase Remote
 * Config defaults before building any screen, because the screens read those flags to choose where
 * to go next. Activities are then built one at a time from the intents the previous one started.
 * Shared preferences reached through the rule carry state between steps: whether a language, the
 * intro and first entry were already done.
 */
package com.valledex.applock.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.language.Language;

import com.bgstudio.applock.evnemex.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.home.HomeActivity3;
import com.valledex.applock.ui.component.intro.IntroActivity;
import com.valledex.applock.ui.component.intro.IntroActivity2;
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;
import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageAndIntroTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Returns the class name of the next activity the given one started. Robolectric removes that
     * intent once read, so a second call sees the start after it. It throws a NullPointerException
     * if nothing was started, so only call it where a start is expected.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Reads the first locale of the activity's resource configuration as a bare language code such
     * as "fr". This shows whether the chosen language was applied when the screen was created.
     */
    private static String locale(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** Taps a language on LanguageSettingActivity2, then its save item. */
    private static LanguageSettingActivity2 save(Language language) {
        // setup() runs create, start and resume, so the list is live before a language is tapped;
        // the menu click then plays the save action.
        LanguageSettingActivity2 activity = Robolectric.buildActivity(LanguageSettingActivity2.class).setup().get();
        activity.onLanguageClick(language.id);
        shadowOf(activity).clickMenuItem(R.id.action_select);
        return activity;
    }

    @Test
    public void firstRunGoesFromTheSplashToTheLanguageListAndAPickOpensTheConfirmingScreenInIt() throws Exception {
        // The default must be in place before the splash is built, since the splash reads it to
        // choose its next screen; with value 1 the test expects SelectLanguageActivity.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("select_language_screen_type", 1L));
        LauncherNotifyActivity splash = Robolectric.buildActivity(LauncherNotifyActivity.class).setup().get();
        // The splash may start its next screen after setup() returns, so the test waits up to ten
        // seconds rather than reading the started intent at once.
        Intent select = app.awaitNextStartedActivity(splash, 10_000);
        assertEquals(SelectLanguageActivity.class.getName(), select.getComponent().getClassName());

        // Building from the started intent hands the list any extras the splash put on it.
        SelectLanguageActivity list = Robolectric.buildActivity(SelectLanguageActivity.class, select).setup().get();
        list.onLanguageClick(Language.FRENCH.id);
        Intent confirm = shadowOf(list).getNextStartedActivity();
        assertEquals(LanguageSettingActivity.class.getName(), confirm.getComponent().getClassName());
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class, confirm).setup().get();
        assertEquals("fr", locale(screen));
        // The confirming screen both applies French to its own resources and preselects the same
        // id in its view model.
        assertEquals(Language.FRENCH.id, screen.viewModel.getSelectedLanguage());
    }

    @Test
    public void theFirstSaveGoesOnToTheIntroAndALaterOneBackHomeEachInTheChosenLanguage() {
        // Both flags are set before any screen reads them; with open_intro_screen on, the first
        // save is expected to lead to the intro.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("open_intro_screen", true, "is_show_inter_before_home", true));
        LanguageSettingActivity2 first = save(Language.SPANISH);
        // A save stores the language id, marks that a language was chosen once and broadcasts
        // update_language_change.
        assertEquals(Language.SPANISH.id, app.prefs().getInt("current_language_key", -1));
        assertTrue(app.prefs().getBoolean("first_language_key", false));
        assertTrue(shadowOf(app.application).getBroadcastIntents().stream()
                .anyMatch(intent -> "update_language_change".equals(intent.getAction())));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("es", locale(Robolectric.buildActivity(IntroActivity.class, next).setup().get()));

        // first_language_key is now true, so this second save takes the other branch: it goes home
        // and finishes the settings screen.
        LanguageSettingActivity2 later = save(Language.GERMAN);
        assertEquals(Language.GERMAN.id, app.prefs().getInt("current_language_key", -1));
        Intent home = shadowOf(later).getNextStartedActivity();
        assertEquals(HomeActivity3.class.getName(), home.getComponent().getClassName());
        assertTrue(later.isFinishing());
        // create() alone is enough to read the resource locale; the home screen never needs to be
        // started or resumed.
        assertEquals("de", locale(Robolectric.buildActivity(HomeActivity3.class, home).create().get()));
    }

    @Test
    public void skippingTheIntroMarksItSeenAndGoesOnToFirstEntryOrOnceDoneToSetup() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("is_show_inter_before_home", true));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The first tap on next only moves the view pager from page 0 to page 1 and starts
        // nothing; the second tap ends the intro.
        intro.binding.nextButton.performClick();
        assertEquals(1, intro.binding.viewPager.getCurrentItem());
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
        intro.binding.nextButton.performClick();
        assertTrue(app.prefs().getBoolean("intro_screen_key", false));
        assertEquals(FirstEntryActivity.class.getName(), started(intro));

        // IntroActivity2 is left through its skip text rather than paged; with
        // first_entry_screen_key unset it goes to FirstEntryActivity.
        IntroActivity2 intro2 = Robolectric.buildActivity(IntroActivity2.class).setup().get();
        intro2.binding.skipText.performClick();
        assertEquals(FirstEntryActivity.class.getName(), started(intro2));

        // Once first entry is marked done, a fresh IntroActivity2 skips straight to SetupActivity
        // instead.
        app.prefs().edit().putBoolean("first_entry_screen_key", true).apply();
        intro2 = Robolectric.buildActivity(IntroActivity2.class).setup().get();
        intro2.binding.skipText.performClick();
        assertEquals(SetupActivity.class.getName(), started(intro2));
    }
}
