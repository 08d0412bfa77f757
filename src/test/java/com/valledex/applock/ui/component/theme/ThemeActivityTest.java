package com.valledex.applock.ui.component.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.RewardedAdManager;

import app.ui.theme.ThemeAdapter;

import com.valledex.applock.AppRule;
import com.valledex.applock.data.model.CategoryTheme;
import com.valledex.applock.data.model.Theme;
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity;
import com.valledex.applock.ui.component.theme.preview.SuccessThemeActivity;

import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ui.theme.ThemeTabFragment;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /** Taps a theme of a tab as its row does (ThemeAdapter's listener) and opens the preview it asks for. */
    private PreviewThemeActivity tap(ThemeActivity activity, int tab, int position) {
        activity.binding.viewPager.setCurrentItem(tab, false);
        app.idleMainLooper(100);
        ThemeTabFragment page = (ThemeTabFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        ThemeAdapter adapter = (ThemeAdapter) page.recyclerView.getAdapter();
        adapter.itemListener.onThemeClick((Theme) adapter.getCurrentList().get(position));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PreviewThemeActivity.class, preview).setup().get();
    }

    @Test
    public void theTabsListTheBundledThemesAndApplyingOneStoresItAndMarksItUsed() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        app.idleMainLooper(100);
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        assertEquals("Gradient", activity.binding.tabLayout.getTabAt(0).getText());

        PreviewThemeActivity preview = tap(activity, 0, 1);
        assertFalse(preview.needsUnlock);
        preview.handleAdClosed();
        assertEquals("1", app.prefs().getString("theme_background", null));
        Intent success = shadowOf(preview).getNextStartedActivity();
        assertEquals(SuccessThemeActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", success.getStringExtra("name_theme_success"));

        List<CategoryTheme> reloaded = Robolectric.buildActivity(ThemeActivity.class).setup().get().viewModel.categories.getValue();
        assertTrue(reloaded.get(0).getData().get(1).isUsed());
        assertFalse(reloaded.get(0).getData().get(0).isUsed());
    }

    @Test
    public void aThemeOutsideTheFreeOnesOffersUnlockingAndAnAdWithoutRewardAppliesNothing() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        app.idleMainLooper(100);
        PreviewThemeActivity preview = tap(activity, 1, 0);
        assertTrue(preview.needsUnlock);
        assertEquals(View.VISIBLE, preview.binding.ivLock.getVisibility());

        preview.binding.tvApply.performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        RewardedAdManager.Companion.getInstance().showAd(preview, () -> {
            preview.onRewardedAdClosed(offer);
            return Unit.INSTANCE;
        });
        assertFalse(offer.isShowing());
        assertNull(app.prefs().getString("theme_background", null));
        assertNull(shadowOf(preview).getNextStartedActivity());
    }
}
