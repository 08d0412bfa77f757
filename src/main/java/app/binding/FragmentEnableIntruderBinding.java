/*
 * Inflates fragment_enable_intruder with no parent and resolves its three text views through
 * RequiredViews.find, so a binding object exists only when every one of those views is present.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for fragment_enable_intruder: when the break-in happened, and the offer to turn intruder
 * selfie on now or later.
 */
public final class FragmentEnableIntruderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvMessage, tvEnable, tvSetUpLater;

    /**
     * Lookups run in field order. The first id the layout lacks throws from find, so the
     * constructor never completes with a partly filled binding.
     */
    private FragmentEnableIntruderBinding(View root) {
        rootView = root;
        tvMessage = find(root, R.id.tvMessage);
        tvEnable = find(root, R.id.tvEnable);
        tvSetUpLater = find(root, R.id.tvSetUpLater);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnableIntruderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // adds rootView somewhere.
        return new FragmentEnableIntruderBinding(inflater.inflate(R.layout.fragment_enable_intruder, null, false));
    }
}
