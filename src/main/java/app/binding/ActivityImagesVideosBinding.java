/*
 * Inflates activity_images_videos with no parent and keeps the picker's views as final fields,
 * each found by id through BindingViews.require. Construction either fills all eight fields or
 * throws, so a binding that exists always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_images_videos: the photo and video picker: its bar, grid, hide button and ad slot.
 */
public final class ActivityImagesVideosBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnHide;

    @NonNull
    public final FrameLayout adsLayout;

    /**
     * Casts the root to LinearLayout and assigns each field from its id lookup. A missing id
     * throws NullPointerException, and a view of another class throws ClassCastException at its
     * field, so layout edits must keep both ids and types.
     */
    private ActivityImagesVideosBinding(View root) {
        rootView = (LinearLayout) root;
        tvBack = BindingViews.require(root, R.id.tvBack);
        tvCount = BindingViews.require(root, R.id.tvCount);
        cbSelectAll = BindingViews.require(root, R.id.cbSelectAll);
        recyclerView = BindingViews.require(root, R.id.recyclerView);
        progressBar = BindingViews.require(root, R.id.progressBar);
        btnHide = BindingViews.require(root, R.id.btnHide);
        adsLayout = BindingViews.require(root, R.id.adsLayout);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagesVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout attributes are not applied, and the root stays
        // unattached until the caller adds getRoot() somewhere.
        return new ActivityImagesVideosBinding(inflater.inflate(R.layout.activity_images_videos, null, false));
    }
}
