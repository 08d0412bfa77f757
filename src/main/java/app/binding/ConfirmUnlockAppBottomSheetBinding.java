/*
 * Inflates the confirm-unlock bottom sheet layout and exposes its icon, its two message texts, and
 * its OK and Cancel buttons as public final fields. inflate checks seven child IDs in a fixed
 * order and throws at the first one missing, naming it by resource name. When all seven are found,
 * it builds the binding around the root ConstraintLayout. getRoot returns that root for the
 * sheet's content view.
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

public final class ConfirmUnlockAppBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessageCamouflage;

  @NonNull
  public final TextView tvMessageConfirm;

  @NonNull
  public final TextView tvOk;

  public ConfirmUnlockAppBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvMessageCamouflage, @NonNull TextView tvMessageConfirm,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivIconConfirm = ivIconConfirm;
    this.tvCancel = tvCancel;
    this.tvMessageCamouflage = tvMessageCamouflage;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUnlockAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so whatever hosts the sheet must add
    // getRoot() to its own container.
    View view = inflater.inflate(R.layout.confirm_unlock_app_bottom_sheet, null, false);
    int id;
    // The labeled block lets any failed lookup skip straight to the shared error path, with id
    // already set to the failing view's ID.
    missingId: {
      id = R.id.ivIconConfirm;
      ImageView ivIconConfirm = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivIconConfirm == null) {
        break missingId;
      }

      // tvBgIcon and tvLayout are required like the other views but are not kept as fields, so
      // removing either of them from the layout makes inflate throw.
      id = R.id.tvBgIcon;
      TextView tvBgIcon = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBgIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      TextView tvLayout = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLayout == null) {
        break missingId;
      }

      // Both message views are kept, so the caller can show one message and hide the other. Both
      // must exist in the layout.
      id = R.id.tvMessageCamouflage;
      TextView tvMessageCamouflage = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvMessageCamouflage == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirm;
      TextView tvMessageConfirm = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOk == null) {
        break missingId;
      }

      // tvMessageCamouflage and tvMessageConfirm are both TextViews that sit next to each other in
      // the argument list. Swapping them would compile but bind each field to the wrong view.
      return new ConfirmUnlockAppBottomSheetBinding((ConstraintLayout) view, ivIconConfirm,
          tvCancel, tvMessageCamouflage, tvMessageConfirm, tvOk);
    }
    // This line is reached only by a break. getResourceName converts id to a readable name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
