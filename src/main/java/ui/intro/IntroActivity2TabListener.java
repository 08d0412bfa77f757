/*
 * When a tab becomes selected, skipText is hidden if its position equals the tab count minus one,
 * and shown otherwise. With three tabs, position 2 hides it and positions 0 and 1 show it.
 * Unselect and reselect do nothing.
 */
package ui.intro;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.valledex.applock.ui.component.intro.IntroActivity2;

/**
 * Hides skip on the last page's tab, where next already leaves the intro.
 */
public final class IntroActivity2TabListener implements TabLayout.OnTabSelectedListener {
    public final IntroActivity2 activity;

    public IntroActivity2TabListener(IntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boolean last = tab.getPosition() == activity.binding.tabLayout.getTabCount() - 1;
        activity.binding.skipText.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
