/*
 * Inflates the re-lock type dialog layout and binds its two choice texts, one for after exit and
 * one for after screen off, together with the root ConstraintLayout. inflate looks up both IDs in
 * order and throws at the first one missing, naming it. Otherwise it returns a binding whose
 * getRoot is the inflated root, ready to be attached by the caller.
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

public final class DialogReLockTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAfterExit;

  @NonNull
  public final TextView tvAfterScreenOff;

  public DialogReLockTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAfterExit, @NonNull TextView tvAfterScreenOff) {
    this.rootView = rootView;
    this.tvAfterExit = tvAfterExit;
    this.tvAfterScreenOff = tvAfterScreenOff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReLockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached; the caller adds getRoot() to a
    // window or dialog.
    View view = inflater.inflate(R.layout.dialog_re_lock_type, null, false);
    int id;
    // Each failed lookup breaks out of this block with id already set, so the error always names
    // the specific absent view.
    missingId: {
      id = R.id.tvAfterExit;
      TextView tvAfterExit = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAfterExit == null) {
        break missingId;
      }

      id = R.id.tvAfterScreenOff;
      TextView tvAfterScreenOff = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAfterScreenOff == null) {
        break missingId;
      }

      // The two TextViews share a type, so their order must match the constructor, or the
      // after-exit and screen-off fields would be crossed.
      return new DialogReLockTypeBinding((ConstraintLayout) view, tvAfterExit, tvAfterScreenOff);
    }
    // Reached only through a break; the resource name of id becomes part of the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
