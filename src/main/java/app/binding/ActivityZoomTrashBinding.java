/*
 * Inflates activity_zoom_trash with no parent and binds the back text, the image and the recover
 * and delete texts by id through BindingViews.require. The first missing id ends construction with
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_zoom_trash: a trashed file shown full size, to recover or delete.
 */
public final class ActivityZoomTrashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvRecover;

    @NonNull
    public final TextView tvDelete;

    /**
     * Fields are looked up in declaration order. The root must be a LinearLayout and ivImage an
     * ImageView, or a ClassCastException is thrown.
     */
    private ActivityZoomTrashBinding(View root) {
        rootView = (LinearLayout) root;
        tvBack = BindingViews.require(root, R.id.tvBack);
        ivImage = BindingViews.require(root, R.id.ivImage);
        tvRecover = BindingViews.require(root, R.id.tvRecover);
        tvDelete = BindingViews.require(root, R.id.tvDelete);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoomTrashBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityZoomTrashBinding(inflater.inflate(R.layout.activity_zoom_trash, null, false));
    }
}
