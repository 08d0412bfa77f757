/*
 * Inflates uninstall_protection, checks that its toolbar and protection button exist, and only
 * then builds the binding; callers that already hold the views can use the public constructor
 * instead.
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
 * Binding for uninstall_protection: its button turns the protection on or off.
 */
public final class UninstallProtectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView btnProtection;

  public UninstallProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView btnProtection) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnProtection = btnProtection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.uninstall_protection, null, false);
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's resource id,
    // so the code below names the first missing view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnProtection;
      TextView btnProtection = ViewBindings.findChildViewById(view, id);
      if (btnProtection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new UninstallProtectionBinding((ConstraintLayout) view, toolbar, btnProtection);
    }
    // Reached only by a break, so id names a lookup that returned null; getResourceName gives the
    // full package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
