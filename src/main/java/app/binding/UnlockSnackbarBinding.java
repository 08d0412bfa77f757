/*
 * Binds the snackbar_unlock layout to its root and its one success text; inflate inflates without
 * a parent and throws naming tvSuccess if that child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnlockSnackbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView success;

    public UnlockSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView success) {
        this.rootView = rootView;
        this.success = success;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlockSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.snackbar_unlock, null, false);
        // With a single required view there is no running id variable; R.id.tvSuccess is passed
        // directly to both the lookup and the error message.
        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuccess);
        if (textView == null) {
            String missingId = root.getResources().getResourceName(R.id.tvSuccess);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new UnlockSnackbarBinding((ConstraintLayout) root, textView);
    }
}
