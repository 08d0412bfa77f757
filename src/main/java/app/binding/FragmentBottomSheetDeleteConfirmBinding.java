/*
 * Inflates the delete-confirm bottom sheet layout under an optional parent and exposes its Delete
 * and Move to Trash text views. inflate checks four child IDs in order and throws at the first one
 * missing, naming it. Otherwise it returns a binding built on the root ConstraintLayout. getRoot
 * lets the caller return that root as the sheet's view.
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

public final class FragmentBottomSheetDeleteConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoveToTrash;

  public FragmentBottomSheetDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvMoveToTrash) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMoveToTrash = tvMoveToTrash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A non-null parent lets the root's layout params be resolved against that container, while
    // false leaves attaching to the caller. A null parent behaves like the parent-less variants in
    // this package.
    View view = inflater.inflate(R.layout.fragment_bottom_sheet_delete_confirm, parent, false);
    int id;
    missingId: {
      // tvContent and tvDeleteConfirm must both be present or inflate throws, yet the binding
      // keeps neither.
      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeleteConfirm;
      TextView tvDeleteConfirm = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tvMoveToTrash;
      TextView tvMoveToTrash = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvMoveToTrash == null) {
        break missingId;
      }

      // Both kept views are TextViews; swapping them here would compile and wire the delete action
      // to the trash view.
      return new FragmentBottomSheetDeleteConfirmBinding((ConstraintLayout) view, tvDelete,
          tvMoveToTrash);
    }
    // This line is reached only after a break; id holds the failing lookup's ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
