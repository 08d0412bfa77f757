/*
 * Exposes the grant text and the four content texts (last modified, name, path, size) of the
 * fragment_bottom_sheet_property layout. inflate inflates the layout against an optional parent,
 * walks eleven required children in a fixed order, and stores only those five texts with the root;
 * the label texts and the viewName container are checked for presence only. A missing child ends
 * the walk with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PropertySheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.tvGrant; its local name in inflate is btGrant, but it is looked up and cast
     * as a TextView.
     */
    @NonNull
    public final TextView grant;

    @NonNull
    public final TextView lastModifiedContent;

    @NonNull
    public final TextView nameContent;

    @NonNull
    public final TextView pathContent;

    @NonNull
    public final TextView sizeContent;

    public PropertySheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grant,
                                 @NonNull TextView lastModifiedContent, @NonNull TextView nameContent,
                                 @NonNull TextView pathContent, @NonNull TextView sizeContent) {
        this.rootView = rootView;
        this.grant = grant;
        this.lastModifiedContent = lastModifiedContent;
        this.nameContent = nameContent;
        this.pathContent = pathContent;
        this.sizeContent = sizeContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertySheetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent) {
        // The parent, when given, only supplies layout params for the root's layout_ attributes;
        // attachToRoot is false, so the caller must still add the root to a container. With a null
        // parent those attributes are dropped.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_property, parent, false);
        int id = R.id.tvGrant;
        TextView btGrant = (TextView) ViewBindings.findChildViewById(root, id);
        if (btGrant != null) {
            id = R.id.tvLastModifiedContent;
            TextView tvLastModifiedContent = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLastModifiedContent != null) {
                // tvModified, tvName, tvPath, tvProperty and tvSize are looked up only so that
                // inflate fails if they are missing; none of them reaches the constructor.
                id = R.id.tvModified;
                TextView tvModified = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvModified != null) {
                    id = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvName != null) {
                        id = R.id.tvNameContent;
                        TextView tvNameContent = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvNameContent != null) {
                            id = R.id.tvPath;
                            TextView tvPath = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvPath != null) {
                                id = R.id.tvPathContent;
                                TextView tvPathContent = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvPathContent != null) {
                                    id = R.id.tvProperty;
                                    TextView tvProperty = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvProperty != null) {
                                        id = R.id.tvSize;
                                        TextView tvSize = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvSize != null) {
                                            id = R.id.tvSizeContent;
                                            TextView tvSizeContent = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvSizeContent != null) {
                                                id = R.id.viewName;
                                                // This lookup casts to LinearLayout, so a viewName
                                                // of another type raises ClassCastException rather
                                                // than the missing-view exception.
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (linearLayout != null) {
                                                    // The five texts are passed by position in
                                                    // constructor order: grant, last modified, name,
                                                    // path, size; all are TextView, so a swapped pair
                                                    // would compile and bind the wrong view.
                                                    return new PropertySheetBinding((ConstraintLayout) root,
                                                            btGrant,
                                                            tvLastModifiedContent,
                                                            tvNameContent,
                                                            tvPathContent,
                                                            tvSizeContent
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If every view up to tvSize is found but tvSizeContent is not, id still holds
        // R.id.tvSizeContent and the message carries its resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
