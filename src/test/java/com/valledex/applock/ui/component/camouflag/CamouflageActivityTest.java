/*
 * Checks the disguise picker. Choosing an icon and confirming it stores the alias name under
 * SaveCamouflage and sets the package manager's enabled states so that the chosen alias is on and
 * the others, the launcher included, are off. Each save goes through the confirming dialog, found
 * by its tag, and the main looper must be idled after each click so the dialog has shown or closed
 * before the next step.
 */
package com.valledex.applock.ui.component.camouflag;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CamouflageActivityTest {
    /**
     * Component name of the launcher activity, the alias restored when the default icon is chosen.
     */
    private static final String DEFAULT = "com.valledex.applock.ui.component.launch.LauncherActivity";

    @Rule
    public final AppRule app = new AppRule();

    /**
     * Reads the package manager's enabled setting for one of this app's components, as a
     * COMPONENT_ENABLED_STATE constant.
     */
    private int state(String name) {
        return app.application.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app.application, name));
    }

    /** Taps the option, then save, then OK in the confirming dialog. */
    private static void chooseAndSave(CamouflageActivity activity, android.view.View option) {
        option.performClick();
        // Picking an option must select the save button; the assertion stops the helper here if it
        // does not.
        assertTrue(activity.binding.tvSave.isSelected());
        activity.binding.tvSave.performClick();
        // The dialog is committed asynchronously, so the looper is idled before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        CamouflageDialogFragment dialog = (CamouflageDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CamouflageDialogFragment");
        dialog.requireView().findViewById(R.id.tvOk).performClick();
        // Idled again so the dismissal and the component changes are done before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savingAnAliasEnablesItInsteadOfTheLauncherAndChoosingTheDefaultAgainReversesIt() {
        CamouflageActivity activity = Robolectric.buildActivity(CamouflageActivity.class).setup().get();
        chooseAndSave(activity, activity.binding.ivCalculateFirst);
        assertEquals("com.valledex.applock.Caculator1", app.prefs().getString("SaveCamouflage", null));
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state("com.valledex.applock.Caculator1"));
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(DEFAULT));

        // A fresh screen reads the saved choice and marks the calculator option as selected.
        CamouflageActivity again = Robolectric.buildActivity(CamouflageActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, again.binding.tvSelectCalFirst.getVisibility());
        // Choosing the default reverses the earlier save: the launcher is enabled again and the
        // Caculator1 alias is turned off.
        chooseAndSave(again, again.binding.ivDefault);
        assertEquals(DEFAULT, app.prefs().getString("SaveCamouflage", null));
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state(DEFAULT));
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state("com.valledex.applock.Caculator1"));
    }

    @Test
    public void cancelSavesNothingAndASecondSaveOnTheSameScreenLeavesOnlyTheLastChoiceEnabled() {
        CamouflageActivity activity = Robolectric.buildActivity(CamouflageActivity.class).setup().get();
        activity.binding.ivCloudFirst.performClick();
        activity.binding.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must dismiss the dialog without writing the preference; the null string shows
        // that nothing was ever saved.
        activity.getSupportFragmentManager().findFragmentByTag("CamouflageDialogFragment").requireView()
                .findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CamouflageDialogFragment"));
        assertNull(app.prefs().getString("SaveCamouflage", null));

        // Two saves in a row on one screen, Cloud2 and then Browse1, leave only Browse1 enabled,
        // so each save also turns off the alias chosen before it.
        chooseAndSave(activity, activity.binding.ivCloudSecond);
        chooseAndSave(activity, activity.binding.ivBrowseFirst);
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state("com.valledex.applock.Browse1"));
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state("com.valledex.applock.Cloud2"));
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(DEFAULT));
    }
}
