/*
 * Holds the four required views of the fragment_pattern_confirm layout and builds them from a
 * LayoutInflater. inflate checks titleText, messageText, lockPattern and resetText in that order
 * and stops at the first missing one with an exception naming it. Only a complete set produces a
 * binding, whose root the caller then attaches.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.ui.component.customview.CustomLockPattern;

/**
 * Binding for fragment_pattern_confirm, where the new pattern is drawn a second time.
 */
public final class PatternConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CustomLockPattern lockPattern;

  @NonNull
  public final TextView resetText;

  public PatternConfirmBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull CustomLockPattern lockPattern,
      @NonNull TextView resetText) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.lockPattern = lockPattern;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PatternConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so adding getRoot to a container
    // is left to the caller.
    View view = inflater.inflate(R.layout.fragment_pattern_confirm, null, false);
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing view's id
    // out of the block. Example: a layout without resetText passes the first three checks and
    // throws naming resetText.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.lockPattern;
      CustomLockPattern lockPattern = ViewBindings.findChildViewById(view, id);
      if (lockPattern == null) {
        break missingId;
      }
      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(view, id);
      if (resetText == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout. A layout whose top element has another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new PatternConfirmBinding((ConstraintLayout) view, titleText, messageText,
          lockPattern, resetText);
    }
    // This line is reached only by a break. The numeric id is turned into its resource name so the
    // message reads as a name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
