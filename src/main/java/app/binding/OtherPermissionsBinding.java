/*
 * Exposes two switches and the go-to-settings text of the fragment_other_permissions layout.
 * inflate inflates that layout with no parent, requires five children to exist in a fixed order,
 * stores three of them with the root, and throws naming the first missing ID otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherPermissionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final SwitchCompat xiaomiDrawSwitch;

    @NonNull
    public final TextView goToSet;


    public OtherPermissionsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull SwitchCompat notificationSwitch,
                                    @NonNull SwitchCompat xiaomiDrawSwitch,
                                    @NonNull TextView goToSet) {
        this.rootView = rootView;
        this.notificationSwitch = notificationSwitch;
        this.xiaomiDrawSwitch = xiaomiDrawSwitch;
        this.goToSet = goToSet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and its layout_ attributes are not applied
        // until the caller attaches it.
        View root = inflater.inflate(R.layout.fragment_other_permissions, null, false);
        int id = R.id.swNotification;
        SwitchCompat notificationSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, id);
        if (notificationSwitch != null) {
            id = R.id.swXiaomiDrawWindowOnBackground;
            SwitchCompat swXiamni = (SwitchCompat) ViewBindings.findChildViewById(root, id);
            if (swXiamni != null) {
                // tvDescription and tvTitle must exist for inflate to succeed, yet neither is kept
                // in the binding.
                id = R.id.tvDescription;
                TextView desc = (TextView) ViewBindings.findChildViewById(root, id);
                if (desc != null) {
                    id = R.id.tvGoToSet;
                    TextView gotoSet = (TextView) ViewBindings.findChildViewById(root, id);
                    if (gotoSet != null) {
                        id = R.id.tvTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                        if (title != null) {
                            // Argument order follows the constructor: notification switch first,
                            // then the second switch, then the go-to-settings text; swapping the
                            // two SwitchCompat arguments would still compile.
                            return new OtherPermissionsBinding((ConstraintLayout) root,
                                    notificationSwitch, swXiamni, gotoSet);
                        }
                    }
                }
            }
        }
        // id is the ID of the lookup that returned null, so the exception names exactly the first
        // missing child.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
