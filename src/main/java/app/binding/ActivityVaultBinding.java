/*
 * Inflates activity_vault with no parent and binds fourteen views by id through
 * BindingViews.require, failing with a NullPointerException on the first missing id. Most fields
 * keep their concrete widget type. The banner slot is wrapped as its own ViewBinding so it can be
 * passed wherever a ViewBinding is taken.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for activity_vault: the vault: its bar, select-all box, grid of hidden files, action buttons, banner slot and progress.
 */
public final class ActivityVaultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is a LinearLayout, and the lookup's type follows the field, so the view with id
     * toolbar in the layout must be one.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvProtect;

    @NonNull
    public final TextView tvTrash;

    /**
     * Kept as a plain View, so any widget class under this id passes.
     */
    @NonNull
    public final View statusSpacer;

    @NonNull
    public final CheckBox selectAllCheckbox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView btnAddImages;

    @NonNull
    public final TextView btnAddVideos;

    @NonNull
    public final TextView btnManage;

    @NonNull
    public final TextView btnUnhide;

    @NonNull
    public final ProgressBar progressBar;

    /** The banner slot at the bottom; its root is the slot itself. */
    @NonNull
    public final ViewBinding bannerAds;

    /**
     * Lookups run in field order. If two ids are missing, the exception names the earlier one, for
     * example toolbar before tvProtect.
     */
    private ActivityVaultBinding(View root) {
        rootView = (ConstraintLayout) root;
        toolbar = BindingViews.require(root, R.id.toolbar);
        tvProtect = BindingViews.require(root, R.id.tvProtect);
        tvTrash = BindingViews.require(root, R.id.tvTrash);
        statusSpacer = BindingViews.require(root, R.id.statusSpacer);
        selectAllCheckbox = BindingViews.require(root, R.id.selectAllCheckbox);
        recyclerView = BindingViews.require(root, R.id.recyclerView);
        tvEmpty = BindingViews.require(root, R.id.tvEmpty);
        btnAddImages = BindingViews.require(root, R.id.btnAddImages);
        btnAddVideos = BindingViews.require(root, R.id.btnAddVideos);
        btnManage = BindingViews.require(root, R.id.btnManage);
        btnUnhide = BindingViews.require(root, R.id.btnUnhide);
        progressBar = BindingViews.require(root, R.id.progressBar);
        // ViewBinding has a single abstract method, getRoot, so this lambda implements it by
        // returning the captured banner view. bannerAds.getRoot() is therefore always that same
        // view.
        View banner = BindingViews.require(root, R.id.bannerAds);
        bannerAds = () -> banner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityVaultBinding(inflater.inflate(R.layout.activity_vault, null, false));
    }
}
