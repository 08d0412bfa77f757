/*
 * Inflates home2 without a parent and fills every field through RequiredViews.find, casting the
 * root to FrameLayout. The ad container is wrapped in a NativeAdsBinding only after all other
 * views resolve. Any missing id aborts construction with an exception naming it, so a returned
 * Home2Binding always has every view.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for home2, the layout of the home screens: the count of protected apps, the permission
 * banners, the feature tiles, the native ad slot and the first-visit guide over them.
 */
public final class Home2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Ten text views are declared in one statement. The constructor looks them up in this same
     * order, so when several are missing, the first in this list is the one named in the error.
     */
    @NonNull
    public final TextView tvCountApp, tvPermission, tvNotification, tvProtectApp, tvIntruder, tvTheme,
            tvCamouflage, tvSettings, tvVault, tvPremium;

    @NonNull
    public final ConstraintLayout clViewHeaderGuide;

    @NonNull
    public final ImageView ivHandGuide;

    /**
     * viewDarkFilter has the same class as the root but is a separate child, found by its own id.
     */
    @NonNull
    public final FrameLayout viewDarkFilter;

    @NonNull
    public final NativeAdsBinding nativeAds;

    private Home2Binding(View root) {
        // Throws ClassCastException if home2's root element is not a FrameLayout.
        rootView = (FrameLayout) root;
        tvCountApp = find(root, R.id.tvCountApp);
        tvPermission = find(root, R.id.tvPermission);
        tvNotification = find(root, R.id.tvNotification);
        tvProtectApp = find(root, R.id.tvProtectApp);
        tvIntruder = find(root, R.id.tvIntruder);
        tvTheme = find(root, R.id.tvTheme);
        tvCamouflage = find(root, R.id.tvCamouflage);
        tvSettings = find(root, R.id.tvSettings);
        tvVault = find(root, R.id.tvVault);
        tvPremium = find(root, R.id.tvPremium);
        // The guide views are looked up after the tiles. The order only decides which missing id
        // is reported first.
        viewDarkFilter = find(root, R.id.viewDarkFilter);
        clViewHeaderGuide = find(root, R.id.clViewHeaderGuide);
        ivHandGuide = find(root, R.id.ivHandGuide);
        // Bound last, so NativeAdsBinding.bind never runs when any other required view of home2 is
        // absent.
        nativeAds = NativeAdsBinding.bind(find(root, R.id.nativeAds));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static Home2Binding inflate(@NonNull LayoutInflater inflater) {
        return new Home2Binding(inflater.inflate(R.layout.home2, null, false));
    }
}
