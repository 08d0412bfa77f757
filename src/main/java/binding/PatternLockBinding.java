/*
 * Holds the four required views of the fragment_pattern_lock layout and builds them from a
 * LayoutInflater. inflate looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. The binding is created only when all four
 * are found. Callers then take getRoot and attach it wherever the screen needs it.
 */
package binding;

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
 * Binding for fragment_pattern_lock, the first drawing of a new pattern.
 */
public final class PatternLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomLockPattern patternView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView confirmButton;

  public PatternLockBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull CustomLockPattern patternView, @NonNull TextView errorText,
      @NonNull TextView confirmButton) {
    this.root = root;
    this.titleText = titleText;
    this.patternView = patternView;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot to
    // its own view hierarchy.
    View view = inflater.inflate(R.layout.fragment_pattern_lock, null, false);
    int id;
    // id is set before each lookup, so after a break it still holds the id of the missing view,
    // and the message below names that view. Example: if titleText and patternView are found but
    // errorText is not, the exception names errorText and confirmButton is never looked up.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.patternView;
      CustomLockPattern patternView = ViewBindings.findChildViewById(view, id);
      if (patternView == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(view, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new PatternLockBinding((ConstraintLayout) view, titleText, patternView, errorText,
          confirmButton);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
