/*
 * Inflates first_entry with no parent and finds ten child views by id in a fixed order, throwing a
 * NullPointerException that names the first missing id. It then casts each view by position into
 * the public constructor. The ad slot becomes a NativeAdsBinding through bind, and the overlay
 * stays a plain View.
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
 * Binding for first_entry: the toolbar with search and premium, the category tabs over their pages,
 * select all, continue, the native ad slot and the guide shown over the list.
 */
public final class FirstEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView btnSelectAll;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final NativeAdsBinding nativeAds;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout clBgGuide;

    /**
     * Stores the views as passed, with no lookup or check; inflate is the path that verifies them.
     */
    public FirstEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
                             @NonNull TextView tvSearch, @NonNull TextView tvPremium,
                             @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager,
                             @NonNull TextView btnSelectAll, @NonNull TextView btnContinue,
                             @NonNull NativeAdsBinding nativeAds, @NonNull View overlayView,
                             @NonNull ConstraintLayout clBgGuide) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvPremium = tvPremium;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.btnSelectAll = btnSelectAll;
        this.btnContinue = btnContinue;
        this.nativeAds = nativeAds;
        this.overlayView = overlayView;
        this.clBgGuide = clBgGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstEntryBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.first_entry, null, false);
        // Index order is a contract with the return below: 0 toolbar, 1 tvSearch, 2 tvPremium, 3
        // tabLayout, 4 pager, 5 btnSelectAll, 6 btnContinue, 7 nativeAds, 8 overlayView, 9
        // clBgGuide. Inserting an id shifts every later cast.
        int[] ids = {R.id.toolbar, R.id.tvSearch, R.id.tvPremium, R.id.tabLayout, R.id.pager,
                R.id.btnSelectAll, R.id.btnContinue, R.id.nativeAds, R.id.overlayView, R.id.clBgGuide};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // A missing view ends the loop at once. For example, with tvPremium absent, i is 2 and
            // the later ids are never looked up.
            if (views[i] == null) {
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each positional cast throws ClassCastException if the view has another type, for example
        // if the view with id pager is not a ViewPager2. views[8] is passed without a cast, so
        // overlayView may be any View.
        return new FirstEntryBinding((ConstraintLayout) root, (Toolbar) views[0], (TextView) views[1],
                (TextView) views[2], (TabLayout) views[3], (ViewPager2) views[4], (TextView) views[5],
                (TextView) views[6], NativeAdsBinding.bind(views[7]), views[8], (ConstraintLayout) views[9]);
    }
}
