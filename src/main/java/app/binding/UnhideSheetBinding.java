/*
 * Exposes the cancel and ok texts of the fragment_bottom_sheet_unhide layout. inflate inflates it
 * against an optional parent, requires four children in a fixed order, keeps two of them with the
 * root, and throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnhideSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView ok;

    public UnhideSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                               @NonNull TextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ok = ok;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UnhideSheetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        // The parent only supplies layout params for the root; attachToRoot is false, so the
        // caller adds the root itself.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_unhide, parent, false);
        int id = R.id.tvCancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvCancel != null) {
            // tvContent and tvUnhide must be present for inflate to succeed but are not stored.
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvContent != null) {
                id = R.id.tvOk;
                TextView tvOk = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvOk != null) {
                    id = R.id.tvUnhide;
                    TextView tvUnhide = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvUnhide != null) {
                        return new UnhideSheetBinding((ConstraintLayout) root, tvCancel, tvOk);
                    }
                }
            }
        }
        // If tvCancel and tvContent are found but tvOk is not, id still holds R.id.tvOk and the
        // message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
