/*
 * Inflates the notification-settings dialog layout and keeps only its Cancel and OK text views
 * alongside the root. inflate verifies four child IDs in order and throws with the first missing
 * ID's name. Otherwise it returns the binding built from the root ConstraintLayout. getRoot gives
 * that root to whoever shows the dialog.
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

public final class DialogGoToNotifySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public DialogGoToNotifySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the dialog host is responsible for attaching the
    // returned root.
    View view = inflater.inflate(R.layout.dialog_go_to_notify_setting, null, false);
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvContent must be present or inflate throws; the binding keeps no reference to it.
      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOk == null) {
        break missingId;
      }

      // tvUnhide is checked the same way as tvContent: it is required in the layout but has no
      // field.
      id = R.id.tvUnhide;
      TextView tvUnhide = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvUnhide == null) {
        break missingId;
      }

      // Both kept fields are TextViews, so their argument order here decides which one becomes
      // tvCancel and which becomes tvOk.
      return new DialogGoToNotifySettingBinding((ConstraintLayout) view, tvCancel, tvOk);
    }
    // This line is reached only after a break; id names the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
