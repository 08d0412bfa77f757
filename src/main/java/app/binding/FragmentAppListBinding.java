/*
 * Inflates fragment_app_list and finds its grid and two empty-state texts through nested lookups.
 * The binding is built only when all three exist; otherwise a NullPointerException names the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for fragment_app_list: one category's grid and the texts shown while it is empty.
 */
public final class FragmentAppListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoAppProtect;

    @NonNull
    public final TextView tvMessageNoApp;

    /**
     * Stores the views as given, with no lookup or check.
     */
    public FragmentAppListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
                                  @NonNull TextView tvNoAppProtect, @NonNull TextView tvMessageNoApp) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvNoAppProtect = tvNoAppProtect;
        this.tvMessageNoApp = tvMessageNoApp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false the root is not added to parent. parent may be null, and then
        // the root's own layout attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_app_list, parent, false);
        // id is updated before each lookup, so when one fails the ifs fall through to the throw
        // with id on that view. For example, if recyclerView is found but tvNoAppProtect is
        // missing, id is left as R.id.tvNoAppProtect.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tvNoAppProtect;
            TextView tvNoAppProtect = ViewBindings.findChildViewById(view, id);
            if (tvNoAppProtect != null) {
                id = R.id.tvMessageNoApp;
                TextView tvMessageNoApp = ViewBindings.findChildViewById(view, id);
                if (tvMessageNoApp != null) {
                    return new FragmentAppListBinding((ConstraintLayout) view, recyclerView, tvNoAppProtect, tvMessageNoApp);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
