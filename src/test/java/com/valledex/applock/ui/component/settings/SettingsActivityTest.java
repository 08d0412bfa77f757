/*
 * Robolectric tests that drive the settings screen through its view binding and check what it
 * writes to the shared preferences held by AppRule and which intents it starts. Each test seeds
 * preferences, builds the activity with open(), clicks rows, switches or dialog entries, and then
 * reads back preferences, started intents, dialogs or view-model fields. The dialog tests depend
 * on the activity keeping its dialogs in fields (passwordTypeDialog, reLockTypeDialog), so the
 * test can find their rows by id. Results from SetupActivity are fed back with receiveResult after
 * the test has changed the stored lock, as setup would have done.
 */
package com.valledex.applock.ui.component.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity;

import app.binding.SettingsBinding;
import app.settings.LockSettingsViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Runs every task queued on the main looper at once; without it, work the activity posts
     * during creation or after a click would still be pending when the asserts run.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the view tree and
     * its listeners exist before the first click.
     */
    private SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return activity;
    }

    /** A tap on the switch itself: pressed while it toggles, as the switch listeners require. */
    private static void press(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        // The pressed state is cleared afterwards so a later tap on the same switch starts from an
        // unpressed switch.
        button.setPressed(false);
    }

    @Test
    public void eachSwitchStoresItsKeyAndShowsItAfterARestart() {
        // A saved pattern with type 0 gives the screen an existing lock; the two switches asserted
        // next start checked although none of their keys is stored yet.
        app.prefs().edit().putString("saved_pattern", "0, 1, 2, 5").putInt("password_type", 0).apply();
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        SettingsBinding binding = first.get().binding;
        assertTrue(binding.switchAppLock.isChecked());
        assertTrue(binding.switchLockNewApp.isChecked());

        // App lock, vibration and lock-new-app are toggled by a click on their row layout, while
        // fingerprint and input mode are toggled on the switch itself with press(), so both routes
        // are covered.
        binding.layoutAppLock.performClick();
        binding.layoutVibration.performClick();
        binding.layoutLockNewApp.performClick();
        press(binding.switchFingerprint);
        press(binding.switchInputMode);
        idle();
        // The first instance is fully torn down before preferences are read and a new instance is
        // opened, so the values must survive without it.
        first.pause().stop().destroy();

        // Each getBoolean default is the opposite of the expected value, so an assertion fails if
        // its key was never written.
        assertFalse(app.prefs().getBoolean("enable_app_lock", true));
        assertTrue(app.prefs().getBoolean("vibration_on_input", false));
        assertFalse(app.prefs().getBoolean("lock_new_app", true));
        assertTrue(app.prefs().getBoolean("fingerprint_lock", false));
        assertTrue(app.prefs().getBoolean("hide_pattern", false));
        // With a pattern lock saved, the input-mode switch writes only hide_pattern and leaves
        // random_keyboard absent.
        assertFalse(app.prefs().contains("random_keyboard"));
        // A fresh activity must read every stored value back into its switch.
        binding = open().binding;
        assertFalse(binding.switchAppLock.isChecked());
        assertTrue(binding.switchVibration.isChecked());
        assertFalse(binding.switchLockNewApp.isChecked());
        assertTrue(binding.switchFingerprint.isChecked());
        assertTrue(binding.switchInputMode.isChecked());
    }

    @Test
    public void aSavedLockCountsOnlyWithItsTypeAndAParsableValue() {
        // Built without an activity, so only the view model's reading of preferences is exercised;
        // with nothing stored it reports -1.
        LockSettingsViewModel viewModel = new LockSettingsViewModel(app.application);
        idle();
        assertEquals(-1, (int) viewModel.passwordTypeLive.getValue());

        // A PIN string with no password_type is not enough, so the type stays -1.
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").apply();
        // loadSavedLock is called again because the constructor read the preferences before this
        // edit.
        viewModel.loadSavedLock();
        idle();
        assertEquals(-1, (int) viewModel.passwordTypeLive.getValue());

        // Once type 1 is stored next to it, the same string "1, 2, 3, 4" is parsed into the cells
        // 1, 2, 3, 4.
        app.prefs().edit().putInt("password_type", 1).apply();
        viewModel.loadSavedLock();
        idle();
        assertEquals(1, (int) viewModel.passwordTypeLive.getValue());
        assertEquals(Arrays.asList(1, 2, 3, 4), viewModel.pinCells);
    }

    @Test
    public void changePasswordOpensTheSetupOfTheCurrentTypeAndRereadsTheNewLock() {
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").putInt("password_type", 1).apply();
        SettingsActivity activity = open();

        // Change password starts SetupActivity with the stored type 1 and the change-password
        // mode; nothing is stored until a result comes back.
        activity.binding.tvChangePassword.performClick();
        Intent setup = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(1, setup.getIntExtra("set_up_type", -1));
        assertEquals("mode_change_password", setup.getStringExtra("set_up_mode"));

        // The new PIN is written as setup would save it, before the result arrives, so the
        // RESULT_OK handling must reread preferences for pinCells to become 5, 6, 7, 8.
        app.prefs().edit().putString("saved_pin", "5, 6, 7, 8").apply();
        shadowOf(activity).receiveResult(setup, SetupActivity.RESULT_OK, null);
        idle();
        assertEquals(SetupActivity.RESULT_OK, activity.lastResultCode);
        assertEquals(Arrays.asList(5, 6, 7, 8), activity.getViewModel().pinCells);
    }

    @Test
    public void switchingToPinOpensItsSetupUnlessAPinIsSaved() {
        // The stored lock is a pattern (type 0), so picking PIN in the type dialog needs a new PIN
        // set up first.
        app.prefs().edit().putString("saved_pattern", "0, 1, 2, 5").putInt("password_type", 0).apply();
        SettingsActivity activity = open();

        activity.binding.layoutLockType.performClick();
        activity.passwordTypeDialog.findViewById(R.id.tvPin).performClick();
        Intent setup = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(1, setup.getIntExtra("set_up_type", -1));
        assertEquals("mode_change_password_type", setup.getStringExtra("set_up_mode"));
        // password_type stays 0 while setup runs, and the dialog has already closed.
        assertEquals(0, app.prefs().getInt("password_type", -1));
        assertFalse(activity.passwordTypeDialog.isShowing());

        // Once a PIN is saved and setup returns OK, picking PIN again starts nothing and just
        // switches the stored type to 1 and the label to the PIN string.
        app.prefs().edit().putString("saved_pin", "1, 2, 3, 4").apply();
        shadowOf(activity).receiveResult(setup, SetupActivity.RESULT_OK, null);
        idle();
        activity.binding.layoutLockType.performClick();
        activity.passwordTypeDialog.findViewById(R.id.tvPin).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, app.prefs().getInt("password_type", -1));
        assertEquals(activity.getString(R.string.settings_pin), activity.binding.tvLockType.getText().toString());
    }

    @Test
    public void changePasswordDoesNothingWithoutASavedLock() {
        // With empty preferences the type is -1, so the click must start nothing.
        SettingsActivity activity = open();
        activity.binding.tvChangePassword.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reLockDialogMarksTheStoredChoiceAndStoresTheNewOne() {
        // Stored value 1 is shown as the after-screen-off row and 0 as the after-exit row, as the
        // selected states and saved values below show.
        app.prefs().edit().putInt("re_lock_type", 1).apply();
        SettingsActivity activity = open();

        activity.binding.tvReLockType.performClick();
        AlertDialog dialog = activity.reLockTypeDialog;
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.tvAfterScreenOff).isSelected());
        assertFalse(dialog.findViewById(R.id.tvAfterExit).isSelected());
        // One click on a row both stores its value and closes the dialog.
        dialog.findViewById(R.id.tvAfterExit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, app.prefs().getInt("re_lock_type", -1));

        // Reopening and picking the other row stores 1 again, so each row writes its own value
        // rather than toggling.
        activity.binding.tvReLockType.performClick();
        activity.reLockTypeDialog.findViewById(R.id.tvAfterScreenOff).performClick();
        assertEquals(1, app.prefs().getInt("re_lock_type", -1));
    }

    @Test
    public void theUninstallProtectionSwitchOpensItsScreenAndKeepsTheStoredState() {
        SettingsActivity activity = open();
        // The tap does not flip the switch: it opens the protection screen, and the switch stays
        // unchecked because no protection is stored.
        press(activity.binding.oppositeSwitch);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UninstallProtectionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.binding.oppositeSwitch.isChecked());
    }

    @Test
    public void shareAndPrivacyOpenTheirIntents() throws Exception {
        // A made-up activity that handles ACTION_SEND of text/plain is registered in the shadow
        // package manager, so the share intent has somewhere to resolve.
        ComponentName sharer = new ComponentName("com.example.chat", "com.example.chat.Share");
        ShadowPackageManager packageManager = shadowOf(app.application.getPackageManager());
        packageManager.addActivityIfNotPresent(sharer);
        IntentFilter plainText = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        plainText.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(sharer, plainText);
        SettingsActivity activity = open();

        // Share wraps an ACTION_SEND carrying the app's store page address as EXTRA_TEXT in a
        // chooser; the inner intent is read from EXTRA_INTENT.
        activity.binding.tvShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.vault",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy starts a plain ACTION_VIEW whose data is the web address.
        activity.binding.tvPrivacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://vendor-site.example/", privacy.getDataString());
    }

    @Test
    public void languageOpensTheScreenRemoteConfigPicks() {
        // A remote-config default of 2 for the language-screen key is set before the activity is
        // created; with that value the language row opens LanguageSettingActivity2.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("case_language_screen_view", 2L));
        SettingsActivity activity = open();

        activity.binding.tvLanguage.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSettingActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rateSheetHandsItsFeedbackToAMailApp() throws Exception {
        // A mailto ACTION_SENDTO handler is registered so the feedback intent can resolve.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        ShadowPackageManager packageManager = shadowOf(app.application.getPackageManager());
        packageManager.addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        packageManager.addIntentFilterForActivity(mail, mailto);
        SettingsActivity activity = open();
        activity.binding.tvRate.performClick();
        // The rate sheet is not kept in a field, so it is found as the latest dialog Robolectric
        // recorded.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View stars = dialog.findViewById(R.id.ratingbar);
        assertEquals(5, ((android.widget.RatingBar) stars).getNumStars());

        ((android.widget.EditText) dialog.findViewById(R.id.edtFeedBack)).setText("too dark");
        // Submitting closes the sheet and sends the typed feedback unchanged as EXTRA_TEXT of an
        // ACTION_SENDTO.
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertFalse(dialog.isShowing());
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("too dark", feedback.getStringExtra(Intent.EXTRA_TEXT));
    }
}
