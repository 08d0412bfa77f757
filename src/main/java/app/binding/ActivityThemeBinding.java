/*
 * Inflates activity_theme with no parent, finds the toolbar, the tab strip and the pager inside
 * it, and builds the binding around them with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bgstudio.applock.evnemex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_theme: the toolbar and the category tabs over their pages.
 */
public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the views as given, with no lookup or check.
     */
    public ActivityThemeBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_theme, null, false);
        // Each lookup may return null, and the single check below covers all three.
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        if (toolbar == null || tabLayout == null || viewPager == null) {
            // The message names the layout rather than the id, so it does not say which of the
            // three views was absent.
            throw new NullPointerException("Missing required view in activity_theme");
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityThemeBinding((ConstraintLayout) view, toolbar, tabLayout, viewPager);
    }
}
