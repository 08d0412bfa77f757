/*
 * Binds the intruder selfie layout. inflate inflates it, and the private constructor resolves
 * every child through find, so a binding can only come from inflate. The nested ad slot is wrapped
 * in its own NativeAdsBinding for typed access to its inner views.
 */
package databinding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.NativeAdsBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for intruder_selfie: the intruder selfie switch, what it does, after how many wrong
 * tries it fires (with the buttons changing that), the grid of photos and the ad slot.
 */
public final class IntruderSelfieBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SwitchCompat switchIntruder;

    @NonNull
    public final TextView tvDetailIntruder, messageCapture, tvAdd, tvRemove, tvCount;

    @NonNull
    public final RecyclerView rvIntruder;

    @NonNull
    public final NativeAdsBinding nativeAds;

    private IntruderSelfieBinding(View root) {
        rootView = root;
        switchIntruder = find(root, R.id.switchIntruder);
        tvDetailIntruder = find(root, R.id.tvDetailIntruder);
        messageCapture = find(root, R.id.messageCapture);
        tvAdd = find(root, R.id.tvAdd);
        tvRemove = find(root, R.id.tvRemove);
        tvCount = find(root, R.id.tvCount);
        rvIntruder = find(root, R.id.rvIntruder);
        // The ad slot's view is found first and then handed to NativeAdsBinding.bind, which gives
        // typed access to the views inside it.
        nativeAds = NativeAdsBinding.bind(find(root, R.id.nativeAds));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must place getRoot
        // in its window.
        return new IntruderSelfieBinding(inflater.inflate(R.layout.intruder_selfie, null, false));
    }
}
