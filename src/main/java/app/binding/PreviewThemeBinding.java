/*
 * Inflates activity_preview_theme, looks up all five required children, and only then checks them,
 * throwing one exception if any is null. The message names the layout rather than a single id. On
 * success the ad container becomes a NativeAdsBinding and the root is cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_preview_theme: the theme shown full size, its lock mark, apply and the ad slot.
 */
public final class PreviewThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final NativeAdsBinding nativeAds;

    /**
     * Public, so a caller can assemble the binding from views it already holds. No check is made
     * on them here.
     */
    public PreviewThemeBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull ImageView ivBackground, @NonNull ImageView ivLock, @NonNull TextView tvApply, @NonNull NativeAdsBinding nativeAds) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivBackground = ivBackground;
        this.ivLock = ivLock;
        this.tvApply = tvApply;
        this.nativeAds = nativeAds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_preview_theme, null, false);
        // Every lookup runs even when an earlier one returned null, because the null test comes
        // after all five.
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        ImageView ivBackground = ViewBindings.findChildViewById(view, R.id.ivBackground);
        ImageView ivLock = ViewBindings.findChildViewById(view, R.id.ivLock);
        TextView tvApply = ViewBindings.findChildViewById(view, R.id.tvApply);
        View nativeAdsView = ViewBindings.findChildViewById(view, R.id.nativeAds);
        // The || stops at the first null, but all lookups have already happened, so any missing
        // view, or several, produces the same exception.
        if (toolbar == null || ivBackground == null || ivLock == null || tvApply == null || nativeAdsView == null) {
            throw new NullPointerException("Missing required view in activity_preview_theme");
        }
        // NativeAdsBinding.bind is called only after the null test, so it never receives a null
        // container.
        return new PreviewThemeBinding((ConstraintLayout) view, toolbar, ivBackground, ivLock, tvApply, NativeAdsBinding.bind(nativeAdsView));
    }
}
