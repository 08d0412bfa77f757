/*
 * Feeds a ViewPager2 with intro pages: position 0 builds FirstIntroFragment and position 1 builds
 * SecondIntroFragment. The page count is the length of the array that PageFactory.createPages(2)
 * returns.
 */
package app.ui.tabs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import dispatch.PageFactory;
import app.intro.FirstIntroFragment;
import app.intro.SecondIntroFragment;

public final class IntroPagerAdapter extends FragmentStateAdapter {

    public IntroPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each call builds a new fragment; any position other than 0 or 1 falls back to
        // FirstIntroFragment.
        return position == 0 ? new FirstIntroFragment() : position == 1 ? new SecondIntroFragment() : new FirstIntroFragment();
    }

    @Override
    public final int getItemCount() {
        // The count comes from the array's length, so positions beyond 1 can occur if that array
        // is longer than two.
        return PageFactory.createPages(2).length;
    }
}
