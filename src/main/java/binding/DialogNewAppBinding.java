/*
 * Holds direct references to the dialog's views so callers need no repeated lookups. inflate
 * builds the layout without a parent and resolves each required child by id, failing at once if
 * any is missing. The root must be a ConstraintLayout, as the constructor's type and the cast
 * require.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;

/**
 * Binding for dialog_new_app, the offer to lock an app that was just installed.
 */
public final class DialogNewAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvCancel;

  public DialogNewAppBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull TextView tvMessage, @NonNull TextView tvLock, @NonNull TextView tvCancel) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvLock = tvLock;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout attributes are not applied and the hosting window
    // supplies its own. attachToRoot false leaves attaching to the caller.
    View view = inflater.inflate(R.layout.dialog_new_app, null, false);
    int id;
    // The labelled block lets every missing view jump to one shared error path instead of
    // repeating the throw four times.
    missingId: {
      // id is assigned before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(view, id);
      if (tvLock == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogNewAppBinding((ConstraintLayout) view, ivIcon, tvMessage, tvLock, tvCancel);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact
    // missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
