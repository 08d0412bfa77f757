/*
 * Inflates activity_protect_app with no parent, finds five child views by id and throws a
 * NullPointerException naming the first id it cannot find. It then casts the found views by
 * position and hands them to the public constructor. The ad slot is wrapped through
 * NativeAdsBinding.bind rather than kept as a bare view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_protect_app: the toolbar with search, the category tabs over their pages and
 * the native ad slot.
 */
public final class ActivityProtectAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final NativeAdsBinding nativeAds;

    /**
     * Stores the given views as they are, with no lookup or check of its own.
     */
    public ActivityProtectAppBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
                                     @NonNull TextView tvSearch, @NonNull TabLayout tabLayout,
                                     @NonNull ViewPager2 viewPager, @NonNull NativeAdsBinding nativeAds) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.nativeAds = nativeAds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtectAppBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_protect_app, null, false);
        // The cast at the return reads views by index: 0 toolbar, 1 tvSearch, 2 tabLayout, 3
        // viewPager, 4 nativeAds. Adding an id means updating both places in step.
        int[] ids = {R.id.toolbar, R.id.tvSearch, R.id.tabLayout, R.id.viewPager, R.id.nativeAds};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // For example, if tabLayout is absent the loop stops at i = 2, and the message
                // ends with that id's full resource name from getResourceName.
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityProtectAppBinding((ConstraintLayout) root, (Toolbar) views[0], (TextView) views[1],
                (TabLayout) views[2], (ViewPager2) views[3], NativeAdsBinding.bind(views[4]));
    }
}
