/*
 * On each page change, position 0 shows only firstPanel and position 1 shows only secondPanel. Any
 * other position hides both. INVISIBLE keeps a hidden panel's space in the layout.
 */
package ui.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valledex.applock.ui.component.intro.IntroActivity2;

/**
 * Shows the panel of the page turned to: firstPanel on the first page, secondPanel on the second.
 */
public final class IntroActivity2PageListener extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity2 activity;

    public IntroActivity2PageListener(IntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.binding.firstPanel.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        activity.binding.secondPanel.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
