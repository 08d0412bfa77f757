/*
 * Holds the intruder preview's views as final fields, each set once by the constructor. There is
 * no inflate method, so the caller finds the views and passes them in. getRoot returns the
 * ConstraintLayout passed as rootView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_preview_intruder, bound by PreviewIntruderActivity itself: one intruder
 * photo, its date and time, the delete button and the toolbar.
 */
public final class ActivityPreviewIntruderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView ivDeleteIntruder;

    @NonNull
    public final ImageView ivImageIntruder;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDatePreview, tvTimePreview;

    public ActivityPreviewIntruderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivDeleteIntruder,
            @NonNull ImageView ivImageIntruder, @NonNull Toolbar toolbar, @NonNull TextView tvDatePreview,
            @NonNull TextView tvTimePreview) {
        this.rootView = rootView;
        this.ivDeleteIntruder = ivDeleteIntruder;
        this.ivImageIntruder = ivImageIntruder;
        this.toolbar = toolbar;
        this.tvDatePreview = tvDatePreview;
        this.tvTimePreview = tvTimePreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
