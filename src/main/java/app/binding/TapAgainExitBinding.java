/*
 * Inflates tap_again_exit and holds its prompt text view and the nested native ad binding, both
 * looked up once in the private constructor, so inflate is the only way to get an instance.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for tap_again_exit: the "tap again to exit" prompt and its native ad slot.
 */
public final class TapAgainExitBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvTapAgainToExit;

    @NonNull
    public final NativeAdsBinding nativeAds;

    private TapAgainExitBinding(View root) {
        rootView = root;
        tvTapAgainToExit = find(root, R.id.tvTapAgainToExit);
        nativeAds = NativeAdsBinding.bind(find(root, R.id.nativeAds));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TapAgainExitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, and the root's
        // layout_ attributes are not applied, so the caller adds it to a container itself.
        return new TapAgainExitBinding(inflater.inflate(R.layout.tap_again_exit, null, false));
    }
}
