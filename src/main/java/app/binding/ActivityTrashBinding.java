/*
 * Inflates activity_trash with no parent and binds its back text, empty text and grid by id
 * through BindingViews.require. A missing id throws before the binding exists, so all three fields
 * are always set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_trash: the trash: the grid of trashed files.
 */
public final class ActivityTrashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root must be a LinearLayout and each found view must match its field's type, or this
     * throws ClassCastException.
     */
    private ActivityTrashBinding(View root) {
        rootView = (LinearLayout) root;
        tvBack = BindingViews.require(root, R.id.tvBack);
        tvEmpty = BindingViews.require(root, R.id.tvEmpty);
        recyclerView = BindingViews.require(root, R.id.recyclerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root unattached for the caller to place.
        return new ActivityTrashBinding(inflater.inflate(R.layout.activity_trash, null, false));
    }
}
