/*
 * Inflates activity_success_theme, finds the background image, the done button and the ad
 * container, and throws a single exception if any of the three is absent. The check follows all
 * the lookups, so the message names the layout rather than the missing id. After the check passes,
 * the ad container is bound as a NativeAdsBinding and the root is cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_success_theme: the applied theme, the message, done and the ad slot.
 */
public final class SuccessThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final NativeAdsBinding nativeAds;

    /**
     * Takes an already bound NativeAdsBinding, so a caller building this binding by hand must bind
     * the ad container first.
     */
    public SuccessThemeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBackground, @NonNull TextView tvDone, @NonNull NativeAdsBinding nativeAds) {
        this.root = root;
        this.ivBackground = ivBackground;
        this.tvDone = tvDone;
        this.nativeAds = nativeAds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SuccessThemeBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_success_theme, null, false);
        ImageView ivBackground = ViewBindings.findChildViewById(view, R.id.ivBackground);
        TextView tvDone = ViewBindings.findChildViewById(view, R.id.tvDone);
        View nativeAdsView = ViewBindings.findChildViewById(view, R.id.nativeAds);
        // Example: with ivBackground missing, the || stops at once and throws, although tvDone and
        // nativeAdsView were still looked up beforehand.
        if (ivBackground == null || tvDone == null || nativeAdsView == null) {
            throw new NullPointerException("Missing required view in activity_success_theme");
        }
        // bind runs only after the null test, so it always gets a real container; the root cast
        // throws ClassCastException for a root that is not a ConstraintLayout.
        return new SuccessThemeBinding((ConstraintLayout) view, ivBackground, tvDone, NativeAdsBinding.bind(nativeAdsView));
    }
}
