/*
 * Robolectric tests for choosing a theme across the list activity, its preview, the success screen
 * and, in one test, the lock overlay service. Results are passed between screens by hand: each
 * started intent is read from the shadow, the next activity is built from it, and its result code
 * and intent are handed back with receiveResult in the order a real back stack would return them.
 * An applied theme is checked in the theme_background preference, in the used flags of the view
 * model's first category, and in the drawable the service shows.
 */
package com.valledex.applock.ui.component.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;


import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.Theme;
import com.valledex.applock.service.UsageManageService;
import com.valledex.applock.ui.component.premium.PremiumActivity;
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity;
import com.valledex.applock.ui.component.theme.preview.SuccessThemeActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import ui.theme.ThemeTabFragment;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Set by tap() so that apply() can return the preview's result against the same request
     * intent.
     */
    private Intent previewIntent;

    /** Taps a theme of a tab as its row does (ActionClickListener2 kind 14) and opens the preview it asks for. */
    private PreviewThemeActivity tap(ThemeActivity activity, int tab, int position) {
        // Changes page without animation; the page fragment is then looked up by the tag "f" plus
        // its position.
        activity.binding.viewPager.setCurrentItem(tab, false);
        app.idleMainLooper(100);
        ThemeTabFragment page = (ThemeTabFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        // The list is measured and laid out by hand at 480 × 1600 so its rows exist as children;
        // child index equals adapter position only while the first row is at the top.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 480, 1600);
        page.recyclerView.getChildAt(position).performClick();
        previewIntent = shadowOf(activity).getNextStartedActivity();
        // The preview is built from the captured intent so it receives exactly the extras the list
        // sent.
        return Robolectric.buildActivity(PreviewThemeActivity.class, previewIntent).setup().get();
    }

    /** Applies a theme of the first tab through its preview and success screen (done or back), passing each result back. */
    private void apply(ThemeActivity activity, int position, boolean done) {
        PreviewThemeActivity preview = tap(activity, 0, position);
        // apply() has no unlock path, so it fails early if the chosen theme is locked.
        assertFalse(preview.needsUnlock);
        preview.binding.tvApply.performClick();
        Intent successIntent = shadowOf(preview).getNextStartedActivity();
        SuccessThemeActivity success = Robolectric.buildActivity(SuccessThemeActivity.class, successIntent).setup().get();
        if (done) {
            success.binding.tvDone.performClick();
        } else {
            success.getOnBackPressedDispatcher().onBackPressed();
        }
        // The success result reaches the preview first, which must then finish; only after that
        // does the preview's own result reach the list.
        shadowOf(preview).receiveResult(successIntent, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        assertTrue(preview.isFinishing());
        shadowOf(activity).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    }

    private static List<Theme> gradients(ThemeActivity activity) {
        // The themes of the first category as held by the view model after loading.
        return activity.viewModel.categories.getValue().get(0).getData();
    }

    @Test
    public void applyingABundledThemeStoresItMarksItUsedInTheWholeListAndTheLockOverlayDrawsIt() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        app.idleMainLooper(100);
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        assertEquals("Gradient", activity.binding.tabLayout.getTabAt(0).getText());

        // Applied through back rather than done: theme 1 is stored as the string "1", the list
        // stays open, and only row 1 is marked used.
        apply(activity, 1, false);
        assertEquals("1", app.prefs().getString("theme_background", null));
        assertFalse(activity.isFinishing());
        assertEquals(3, gradients(activity).size());
        assertTrue(gradients(activity).get(1).isUsed());
        assertFalse(gradients(activity).get(0).isUsed());
        // A new instance shows the same used mark, so the mark comes from storage and not from the
        // old list's state.
        ThemeActivity reopened = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        assertEquals(3, gradients(reopened).size());
        assertTrue(gradients(reopened).get(1).isUsed());

        // From the lock screen, done closes the theme screens and the overlay shows the new theme.
        ServiceController<UsageManageService> service = Robolectric.buildService(UsageManageService.class).create();
        // With the open_in_lock_screen action, done also finishes the list activity.
        ThemeActivity fromLock = Robolectric.buildActivity(ThemeActivity.class,
                new Intent(app.application, ThemeActivity.class).setAction("open_in_lock_screen")).setup().get();
        app.idleMainLooper(100);
        apply(fromLock, 2, true);
        assertTrue(fromLock.isFinishing());
        app.idleMainLooper(100);
        // Theme 2 appears in the service's lock view as background_theme_default_2, read back
        // through the drawable's resource id.
        assertEquals(R.drawable.background_theme_default_2,
                shadowOf(service.get().lockBinding.ivBackground.getDrawable()).getCreatedFromResId());
        service.destroy();
    }

    @Test
    public void aLockedThemeWithoutPremiumOffersPremiumOrAnAdAndAnAdWithoutRewardAppliesNothing() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        app.idleMainLooper(100);
        // The second tab's first theme is locked: the preview reports that it needs an unlock and
        // shows the lock icon.
        PreviewThemeActivity preview = tap(activity, 1, 0);
        assertTrue(preview.needsUnlock);
        assertEquals(View.VISIBLE, preview.binding.ivLock.getVisibility());

        preview.binding.tvApply.performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Watching an ad closes the offer but, without a reward, stores nothing and starts
        // nothing.
        offer.findViewById(R.id.tvWatchAd).performClick();
        assertFalse(offer.isShowing());
        assertNull(app.prefs().getString("theme_background", null));
        assertNull(shadowOf(preview).getNextStartedActivity());

        preview.binding.tvApply.performClick();
        offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Premium closes the offer and opens PremiumActivity, still without applying the theme.
        offer.findViewById(R.id.tvPremium).performClick();
        assertFalse(offer.isShowing());
        assertEquals(PremiumActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.prefs().getString("theme_background", null));
    }
}
