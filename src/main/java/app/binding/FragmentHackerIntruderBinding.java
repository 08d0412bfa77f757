/*
 * Inflates fragment_hacker_intruder detached from any parent and fetches the image and three text
 * views by id through RequiredViews.find. The root is stored with its ConstraintLayout type, so
 * callers can use constraint-layout methods on it without casting.
 */
package app.binding;

import static app.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for fragment_hacker_intruder: the newest intruder photo, its date and time, and the
 * button to check the photos.
 */
public final class FragmentHackerIntruderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHacker;

    @NonNull
    public final TextView tvDatePreview, tvTimePreview, tvCheck;

    private FragmentHackerIntruderBinding(View root) {
        // The cast happens before any child lookup, so a layout whose root is not a
        // ConstraintLayout fails with ClassCastException before a missing child could be reported.
        rootView = (ConstraintLayout) root;
        ivHacker = find(root, R.id.ivHacker);
        tvDatePreview = find(root, R.id.tvDatePreview);
        tvTimePreview = find(root, R.id.tvTimePreview);
        tvCheck = find(root, R.id.tvCheck);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHackerIntruderBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToRoot is false and the parent is null, so the caller must attach getRoot() to its
        // own container.
        return new FragmentHackerIntruderBinding(inflater.inflate(R.layout.fragment_hacker_intruder, null, false));
    }
}
