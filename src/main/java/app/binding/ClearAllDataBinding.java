/*
 * Inflates the clear_all_data sheet and looks up its title, message, cancel and clear texts in
 * that order, stopping at the first one missing. The found views go to the public constructor,
 * with the root cast to ConstraintLayout.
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

/**
 * Binding for clear_all_data, the sheet that confirms clearing all of the app's data.
 */
public final class ClearAllDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the layout's tv prefix: title is tvTitle, message tvMessage, cancel tvCancel
   * and clear tvClear.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clear;

  public ClearAllDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull TextView message,
      @NonNull TextView cancel,
      @NonNull TextView clear) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.cancel = cancel;
    this.clear = clear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAllDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done separately. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.clear_all_data, parent, false);
    if (attachToParent) {
      // The view is added before any lookup runs, so when a lookup fails the parent already holds
      // it at the moment the exception is thrown.
      parent.addView(view);
    }
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id on the missing
    // view. For example, with tvCancel absent, id is R.id.tvCancel and the message names that
    // resource.
    missingId: {
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(view, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(view, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView clear = ViewBindings.findChildViewById(view, id);
      if (clear == null) {
        break missingId;
      }

      return new ClearAllDataBinding((ConstraintLayout) view, title, message, cancel, clear);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
