/*
 * Inflates one entry row layout, holding an app icon, a name text and a selection text, under an
 * optional parent. inflate checks the three child IDs in order and throws at the first one
 * missing, naming it. Otherwise it wraps them with the root ConstraintLayout. getRoot returns the
 * row's root for a list or container to hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEntryAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final TextView tvNameAppLock;

  @NonNull
  public final TextView tvSelect;

  public ItemEntryAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconApp,
      @NonNull TextView tvNameAppLock, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.tvNameAppLock = tvNameAppLock;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing the parent with attachToRoot false sizes the root against the list's container
    // without adding it, so the caller's container can attach it itself.
    View view = inflater.inflate(R.layout.item_entry_app, parent, false);
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.ivIconApp;
      ImageView ivIconApp = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.tvNameAppLock;
      TextView tvNameAppLock = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNameAppLock == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvSelect == null) {
        break missingId;
      }

      // tvNameAppLock and tvSelect are both TextViews; their order must match the constructor's
      // parameters.
      return new ItemEntryAppBinding((ConstraintLayout) view, ivIconApp, tvNameAppLock, tvSelect);
    }
    // Reached only by a break; the message carries the readable resource name of id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
