/*
 * Feeds a ViewPager2 with static intro pages: position 0 builds FirstIntroStaticFragment and
 * position 1 builds SecondIntroStaticFragment. The count is the length of
 * PageFactory.createPages(2).
 */
package app.ui.tabs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import dispatch.PageFactory;
import app.intro.FirstIntroStaticFragment;
import app.intro.SecondIntroStaticFragment;

public final class IntroPagerAdapterAlt extends FragmentStateAdapter {

    public IntroPagerAdapterAlt(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each call builds a new fragment; any position other than 0 or 1 falls back to
        // FirstIntroStaticFragment.
        return position == 0 ? new FirstIntroStaticFragment() : position == 1 ? new SecondIntroStaticFragment() : new FirstIntroStaticFragment();
    }

    @Override
    public final int getItemCount() {
        // The count is read from the array each time, so positions beyond 1 can occur if that
        // array is longer than two.
        return PageFactory.createPages(2).length;
    }
}
