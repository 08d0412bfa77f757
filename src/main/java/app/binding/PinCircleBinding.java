/*
 * Inflates fragment_pin_lock and collects its title, the CustomPINInputCircle, the error and reset
 * texts, and the keypad container. The keypad is first found as a plain View and then handed to
 * LockKeypadBinding.bind. Lookups stop at the first missing id, and the exception names it by
 * resource name, so a returned binding holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.ui.component.customview.CustomPINInputCircle;

/**
 * Binding for fragment_pin_lock, used both to enter a new PIN and to confirm it: the four input
 * circles, the keypad, and the texts around them.
 */
public final class PinCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomPINInputCircle pinInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView resetText;

  /**
   * A nested binding rather than a view; its own fields reach the keypad's contents.
   */
  @NonNull
  public final LockKeypadBinding layoutNumKey;

  public PinCircleBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull CustomPINInputCircle pinInput, @NonNull TextView errorText,
      @NonNull TextView resetText, @NonNull LockKeypadBinding layoutNumKey) {
    this.root = root;
    this.titleText = titleText;
    this.pinInput = pinInput;
    this.errorText = errorText;
    this.resetText = resetText;
    this.layoutNumKey = layoutNumKey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_pin_lock, null, false);
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.pinInput;
      // The generic lookup is cast to CustomPINInputCircle at this assignment, so a view of
      // another class under pinInput throws ClassCastException here.
      CustomPINInputCircle pinInput = ViewBindings.findChildViewById(view, id);
      if (pinInput == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(view, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(view, id);
      if (resetText == null) {
        break missingId;
      }
      id = R.id.layoutNumKey;
      // Kept as a plain View because only its presence is checked at this point; its contents are
      // bound in the next step.
      View layoutNumKey = ViewBindings.findChildViewById(view, id);
      if (layoutNumKey == null) {
        break missingId;
      }
      // Runs after every id of this layout has been found. This method only proves that the keypad
      // container exists and leaves its contents to LockKeypadBinding.bind.
      LockKeypadBinding binding_layoutNumKey = LockKeypadBinding.bind(layoutNumKey);
      return new PinCircleBinding((ConstraintLayout) view, titleText, pinInput, errorText,
          resetText, binding_layoutNumKey);
    }
    // Reached only through a break. The message carries the resource name of the first id in the
    // order titleText, pinInput, errorText, resetText, layoutNumKey that could not be found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
