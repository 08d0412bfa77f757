/*
 * Builds one ThemeTabFragment page per CategoryTheme in the list, in list order. Each page
 * receives only its category name, stored under the "category_theme" argument key.
 */
package app.ui.theme;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valledex.applock.data.model.CategoryTheme;
import com.valledex.applock.ui.component.theme.ThemeActivity;

import java.util.List;

import ui.theme.ThemeTabFragment;

public final class ThemeCategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept as passed; getItemCount reads its size on each call.
     */
    public final List<CategoryTheme> categories;

    public ThemeCategoryPagerAdapter(ThemeActivity fragmentActivity, List listCategoryTheme) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(listCategoryTheme, "listCategoryTheme");
        this.categories = listCategoryTheme;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        int initialTab = ThemeTabFragment.INITIAL_TAB;
        // The position indexes the list directly, so page N shows the Nth category.
        String category = this.categories.get(position).getCategory();
        Intrinsics.checkNotNullParameter(category, "category");
        Fragment fragment = new ThemeTabFragment();
        Bundle bundle = new Bundle();
        // The category name is the only argument the fragment gets.
        bundle.putString("category_theme", category);
        fragment.setArguments(bundle);
        return fragment;
    }
}
