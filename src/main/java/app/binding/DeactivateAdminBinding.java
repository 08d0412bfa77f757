/*
 * Gives typed access to the views of the fragment_de_active_device_admin layout. The static
 * inflate method inflates the layout, checks that each required child exists in a fixed order, and
 * builds the binding from them, or throws naming the first missing view; the constructor just
 * stores what it is given.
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

public final class DeactivateAdminBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView turnOff;

    /**
     * Found under R.id.viewBackground and typed as a plain View, so only View methods are
     * reachable without a cast.
     */
    @NonNull
    public final View background;

    public DeactivateAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                                   @NonNull TextView turnOff, @NonNull View background) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.turnOff = turnOff;
        this.background = background;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeactivateAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached anywhere and its own layout_ attributes are
        // not turned into layout params; the caller must attach it.
        View root = inflater.inflate(R.layout.fragment_de_active_device_admin, null, false);
        int id = R.id.tvCancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvCancel != null) {
            // tvDescription and tvTitle only have to exist for inflate to succeed; neither is kept
            // in the binding.
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDescription != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvTitle != null) {
                    id = R.id.tvTurnOff;
                    TextView tvTurnOff = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvTurnOff != null) {
                        id = R.id.viewBackground;
                        View viewBackground = ViewBindings.findChildViewById(root, id);
                        if (viewBackground != null) {
                            return new DeactivateAdminBinding((ConstraintLayout) root, tvCancel,
                                    tvTurnOff, viewBackground );
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, so this names the first view not found: if tvCancel is
        // found but tvDescription is not, the message names tvDescription.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
