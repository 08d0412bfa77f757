/*
 * Inflates activity_vault_unhide with no parent and binds six views by id through
 * BindingViews.require. The first missing id aborts construction with a NullPointerException, so a
 * partly filled binding is never returned.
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
 * Binding for activity_vault_unhide: the unhide screen: the vault grid to pick from and its share, delete and unhide buttons.
 */
public final class ActivityVaultUnhideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvUnhide;

    /**
     * The root is cast to LinearLayout and each lookup is checked against its field's type.
     * Changing a view's class in the layout without changing the field fails here with
     * ClassCastException.
     */
    private ActivityVaultUnhideBinding(View root) {
        rootView = (LinearLayout) root;
        tvBack = BindingViews.require(root, R.id.tvBack);
        tvCount = BindingViews.require(root, R.id.tvCount);
        recyclerView = BindingViews.require(root, R.id.recyclerView);
        tvShare = BindingViews.require(root, R.id.tvShare);
        tvDelete = BindingViews.require(root, R.id.tvDelete);
        tvUnhide = BindingViews.require(root, R.id.tvUnhide);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultUnhideBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout attributes wait until the caller attaches it.
        return new ActivityVaultUnhideBinding(inflater.inflate(R.layout.activity_vault_unhide, null, false));
    }
}
