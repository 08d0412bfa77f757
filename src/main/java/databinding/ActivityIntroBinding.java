/*
 * Holds typed references to the intro layout's views. inflate creates the view tree, looks up each
 * required child by id, and either builds the binding or throws. The public constructor lets a
 * caller pass the views in directly instead. getRoot returns the layout's root ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bgstudio.applock.evnemex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_intro: the page pager with its tab dots, skip and next, and the two panels
 * under the pages (one for each page).
 */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View firstPanel;

    @NonNull
    public final View secondPanel;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityIntroBinding(@NonNull ConstraintLayout root, @NonNull View firstPanel, @NonNull View secondPanel,
            @NonNull TextView skipText, @NonNull TextView nextButton, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.skipText = skipText;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot
        // to a window, for example through setContentView.
        View view = inflater.inflate(R.layout.activity_intro, null, false);
        View firstPanel = ViewBindings.findChildViewById(view, R.id.firstPanel);
        View secondPanel = ViewBindings.findChildViewById(view, R.id.secondPanel);
        TextView skipText = ViewBindings.findChildViewById(view, R.id.skipText);
        TextView nextButton = ViewBindings.findChildViewById(view, R.id.nextButton);
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        // All six children are required. If any one id is absent, no binding is built and the
        // exception names the layout.
        if (firstPanel == null || secondPanel == null || skipText == null || nextButton == null
                || tabLayout == null || viewPager == null) {
            throw new NullPointerException("Missing required view in activity_intro");
        }
        // The cast needs the layout's root element to be a ConstraintLayout. Any other root fails
        // here with a ClassCastException.
        return new ActivityIntroBinding((ConstraintLayout) view, firstPanel, secondPanel, skipText, nextButton,
                tabLayout, viewPager);
    }
}
