/*
 * Inflates password_type without a parent and resolves the pattern and PIN text views, returning a
 * binding only when both exist. The last id tried before leaving the labelled block is the missing
 * one, and the exception names it.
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

/**
 * Binding for password_type, the choice between a pattern and a PIN.
 */
public final class PasswordTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvPin;

  public PasswordTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPattern,
      @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.tvPattern = tvPattern;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.password_type, null, false);
    int id;
    // If tvPattern is absent, the block exits at once. tvPin is then never searched, and the error
    // names tvPattern even when both are missing.
    missingId: {
      id = R.id.tvPattern;
      TextView tvPattern = ViewBindings.findChildViewById(view, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(view, id);
      if (tvPin == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new PasswordTypeBinding((ConstraintLayout) view, tvPattern, tvPin);
    }
    // Inside the block every path either returns or breaks, so this code runs only for a missing
    // view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
