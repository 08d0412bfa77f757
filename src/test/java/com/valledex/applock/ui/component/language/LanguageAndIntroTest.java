package com.valledex.applock.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.language.Language;

import com.bgstudio.applock.evnemex.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.intro.IntroActivity;
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;
import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageAndIntroTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void firstRunGoesFromTheSplashToTheLanguageListAndAPickOpensTheConfirmingScreenInIt() throws Exception {
        LauncherNotifyActivity splash = Robolectric.buildActivity(LauncherNotifyActivity.class).setup().get();
        Intent select = app.awaitNextStartedActivity(splash, 10_000);
        assertEquals(SelectLanguageActivity1.class.getName(), select.getComponent().getClassName());

        SelectLanguageActivity1 list = Robolectric.buildActivity(SelectLanguageActivity1.class, select).setup().get();
        list.onLanguageClick(Language.FRENCH.id);
        Intent confirm = shadowOf(list).getNextStartedActivity();
        assertEquals(LanguageSettingActivity.class.getName(), confirm.getComponent().getClassName());
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class, confirm).setup().get();
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(Language.FRENCH.id, screen.viewModel.getSelectedLanguage());
    }

    @Test
    public void theFirstSaveStoresTheLanguageAndGoesOnToTheIntroShownInIt() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("open_intro_screen", true));
        LanguageSettingActivity2 activity = Robolectric.buildActivity(LanguageSettingActivity2.class).setup().get();
        activity.onLanguageClick(Language.SPANISH.id);
        shadowOf(activity).clickMenuItem(R.id.action_select);

        assertEquals(Language.SPANISH.id, app.prefs().getInt("current_language_key", -1));
        assertTrue(app.prefs().getBoolean("first_language_key", false));
        assertTrue(shadowOf(app.application).getBroadcastIntents().stream()
                .anyMatch(intent -> "update_language_change".equals(intent.getAction())));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals("es", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void nextTurnsThePageThenLeavesTheIntroMarkedSeenForFirstEntry() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.binding.nextButton.performClick();
        assertEquals(1, intro.binding.viewPager.getCurrentItem());
        assertEquals(null, shadowOf(intro).getNextStartedActivity());

        intro.binding.nextButton.performClick();
        assertTrue(app.prefs().getBoolean("intro_screen_key", false));
        assertEquals(FirstEntryActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
