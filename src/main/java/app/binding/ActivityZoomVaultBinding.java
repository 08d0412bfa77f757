/*
 * Inflates activity_zoom_vault with no parent and binds eight views by id through
 * BindingViews.require, failing with a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_zoom_vault: a hidden file shown full size, with its actions.
 */
public final class ActivityZoomVaultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final TextView tvRotate;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvUnhide;

    @NonNull
    public final TextView tvMore;

    /**
     * Both the image view and the video view are required, so neither can be left out of the
     * layout. Only the videoView lookup needs a VideoView; the others need an ImageView or a
     * TextView.
     */
    private ActivityZoomVaultBinding(View root) {
        rootView = (LinearLayout) root;
        tvBack = BindingViews.require(root, R.id.tvBack);
        ivImage = BindingViews.require(root, R.id.ivImage);
        videoView = BindingViews.require(root, R.id.videoView);
        tvRotate = BindingViews.require(root, R.id.tvRotate);
        tvShare = BindingViews.require(root, R.id.tvShare);
        tvInfo = BindingViews.require(root, R.id.tvInfo);
        tvUnhide = BindingViews.require(root, R.id.tvUnhide);
        tvMore = BindingViews.require(root, R.id.tvMore);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoomVaultBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root unattached, with its own layout attributes unapplied
        // until the caller places it.
        return new ActivityZoomVaultBinding(inflater.inflate(R.layout.activity_zoom_vault, null, false));
    }
}
