/*
 * Inflates the update-version dialog layout and exposes its close icon along with its Later and
 * Update Now text views. inflate checks five child IDs in a fixed order and throws at the first
 * one absent, naming it. When all five exist, it builds the binding on the root ConstraintLayout.
 * The caller gets the root from getRoot to place the dialog's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvUpdateNow;

  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvLater, @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLater = tvLater;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so attaching it is left to whoever displays the
    // dialog.
    View view = inflater.inflate(R.layout.dialog_update_version, null, false);
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      // tvDownload and tvMessageUpdate are required like the other views but have no fields, so
      // their text cannot be reached through this binding.
      id = R.id.tvDownload;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvMessageUpdate;
      TextView tvMessageUpdate = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvMessageUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      TextView tvUpdateNow = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // tvLater and tvUpdateNow are both TextViews, so their argument order here alone keeps each
      // field bound to the right view.
      return new DialogUpdateVersionBinding((ConstraintLayout) view, ivClose, tvLater, tvUpdateNow);
    }
    // This line is reached only by a break. getResourceName makes the missing ID readable in the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
