/*
 * Holds typed references to the language list layout. inflate inflates it without a parent and
 * looks up the toolbar, the list and both ad slots. It throws if any is missing, otherwise it
 * wraps each ad slot in a NativeAdsBinding. getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_language_setting2, the language list screens: toolbar, list, and two native
 * ad slots (one above the bottom, one medium at the bottom).
 */
public final class LanguageSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NativeAdsBinding nativeAds;

    @NonNull
    public final NativeAdsBinding nativeAdsMediumBot;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final Toolbar toolbar;

    public LanguageSettingBinding(@NonNull ConstraintLayout root, @NonNull NativeAdsBinding nativeAds,
            @NonNull NativeAdsBinding nativeAdsMediumBot, @NonNull RecyclerView rvLanguage, @NonNull Toolbar toolbar) {
        this.root = root;
        this.nativeAds = nativeAds;
        this.nativeAdsMediumBot = nativeAdsMediumBot;
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_language_setting2, null, false);
        View nativeAds = ViewBindings.findChildViewById(view, R.id.nativeAds);
        View nativeAdsMediumBot = ViewBindings.findChildViewById(view, R.id.nativeAdsMediumBot);
        RecyclerView rvLanguage = ViewBindings.findChildViewById(view, R.id.rvLanguage);
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        // The two ad slots are checked here only as plain views. They are bound as
        // NativeAdsBinding after the check, so a missing slot throws before any bind call.
        if (nativeAds == null || nativeAdsMediumBot == null || rvLanguage == null || toolbar == null) {
            throw new NullPointerException("Missing required view in activity_language_setting2");
        }
        // The root must be a ConstraintLayout or the cast fails. InsetsListener later moves the
        // toolbar and both ad roots through these fields.
        return new LanguageSettingBinding((ConstraintLayout) view, NativeAdsBinding.bind(nativeAds),
                NativeAdsBinding.bind(nativeAdsMediumBot), rvLanguage, toolbar);
    }
}
