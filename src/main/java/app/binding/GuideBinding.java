/*
 * Inflates the guide layout detached, looks up three SwitchCompat views and the confirm TextView
 * with RequiredViews.find, and wraps the nativeAds child in a NativeAdsBinding. The binding keeps
 * no state beyond these view references.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for guide, the permission sheet's switches for usage access, display over other apps
 * and ignoring battery optimisation, its button to the first missing one, and its ad slot. A
 * switch is clickable while its permission is missing.
 */
public final class GuideBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SwitchCompat usageAccessSwitch, overlaySwitch, batterySwitch;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final NativeAdsBinding nativeAds;

    private GuideBinding(View root) {
        rootView = root;
        usageAccessSwitch = find(root, R.id.usageAccessSwitch);
        overlaySwitch = find(root, R.id.overlaySwitch);
        batterySwitch = find(root, R.id.batterySwitch);
        confirmButton = find(root, R.id.confirmButton);
        // find first proves the nativeAds container exists, and then NativeAdsBinding.bind works
        // on that container. Because this lookup runs last, a missing switch or button is reported
        // before a missing ad slot.
        nativeAds = NativeAdsBinding.bind(find(root, R.id.nativeAds));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Every call inflates a new view tree, so two bindings from two calls never share views.
        return new GuideBinding(inflater.inflate(R.layout.guide, null, false));
    }
}
