/*
 * Inflates activity_zoom_image_video with no parent and binds the back text, the image and the
 * selection box by id through BindingViews.require. A missing id fails construction with a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_zoom_image_video: a device photo or video shown full size while picking.
 */
public final class ActivityZoomImageVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final CheckBox cbSelect;

    /**
     * The layout's types must match: the root a LinearLayout, ivImage an ImageView, cbSelect a
     * CheckBox, or a ClassCastException is thrown here.
     */
    private ActivityZoomImageVideoBinding(View root) {
        rootView = (LinearLayout) root;
        tvBack = BindingViews.require(root, R.id.tvBack);
        ivImage = BindingViews.require(root, R.id.ivImage);
        cbSelect = BindingViews.require(root, R.id.cbSelect);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoomImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityZoomImageVideoBinding(inflater.inflate(R.layout.activity_zoom_image_video, null, false));
    }
}
