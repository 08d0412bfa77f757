/*
 * Exposes the search screen laid out in activity_search: a back icon, a lock container, the
 * protected-app list, the search view and three texts. inflate inflates the layout with no parent,
 * requires seven children in a fixed order, and stores every one of them, throwing with the first
 * missing ID otherwise. The root is readable through getRoot as a View or getRootLayout as a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backSearch;

    @NonNull
    public final FrameLayout lockLayout;

    @NonNull
    public final RecyclerView protectList;

    /**
     * The androidx.appcompat SearchView, not the android.widget one; code using this field must
     * import the same class.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView lock;

    @NonNull
    public final TextView messageNoApp;

    @NonNull
    public final TextView noAppProtect;

    public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backSearch,
                          @NonNull FrameLayout lockLayout, @NonNull RecyclerView protectList,
                          @NonNull SearchView searchView, @NonNull TextView lock,
                          @NonNull TextView messageNoApp, @NonNull TextView noAppProtect) {
        this.rootView = rootView;
        this.backSearch = backSearch;
        this.lockLayout = lockLayout;
        this.protectList = protectList;
        this.searchView = searchView;
        this.lock = lock;
        this.messageNoApp = messageNoApp;
        this.noAppProtect = noAppProtect;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the root's layout_ attributes are not applied and the view
        // is not attached; the caller must attach it.
        View root = inflater.inflate(R.layout.activity_search, null, false);
        int id = R.id.ivBackSearch;
        ImageView ivBackSearch = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivBackSearch != null) {
            id = R.id.layoutLock;
            // Cast to FrameLayout; a layoutLock of another type fails with ClassCastException
            // instead of the missing-view message.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameLayout != null) {
                id = R.id.rvProtect;
                RecyclerView rvProtect = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (rvProtect != null) {
                    id = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, id);
                    if (searchView != null) {
                        id = R.id.tvLock;
                        TextView tvLock = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvLock != null) {
                            id = R.id.tvMessageNoApp;
                            TextView tvMessageNoApp = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvMessageNoApp != null) {
                                id = R.id.tvNoAppProtect;
                                TextView tvNoAppProtect = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvNoAppProtect != null) {
                                    // Argument order must match the constructor; tvLock,
                                    // tvMessageNoApp and tvNoAppProtect share a type, so a swap
                                    // would compile and bind the wrong text.
                                    return new SearchBinding((ConstraintLayout) root, ivBackSearch,
                                            frameLayout, rvProtect, searchView, tvLock,
                                            tvMessageNoApp, tvNoAppProtect);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose lookup returned null, e.g. R.id.searchView if the first three were
        // found, so the message names that view.
        String s = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
