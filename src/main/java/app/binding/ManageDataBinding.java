/*
 * Inflates manage_data detached, then finds the toolbar and the clear-data row inside a labelled
 * block. Each successful lookup moves on to the next. The first null breaks out with id still
 * holding that view's id, and the code after the block turns it into a resource name for the
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for manage_data: the row that clears all data.
 */
public final class ManageDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearData;

  public ManageDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvClearData) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvClearData = tvClearData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDataBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.manage_data, null, false);
    int id;
    // id is set before every lookup, so the code after this block always knows which lookup
    // failed.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClearData;
      TextView tvClearData = ViewBindings.findChildViewById(view, id);
      if (tvClearData == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if
      // manage_data's root is not a ConstraintLayout.
      return new ManageDataBinding((ConstraintLayout) view, toolbar, tvClearData);
    }
    // getResourceName returns the package-qualified name in the form package:type/entry, which
    // makes the message readable instead of a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
