/*
 * Inflates one cell of a protected-apps grid, holding an app icon, a locked label and a name text,
 * under an optional parent. inflate checks the three child IDs in order and throws at the first
 * one missing, with its resource name. Otherwise it builds the binding on the root
 * ConstraintLayout. getRoot gives the cell's root to the grid that holds it.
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

public final class ItemProtectAppGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvNameAppLock;

  public ItemProtectAppGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconApp, @NonNull TextView tvLocked, @NonNull TextView tvNameAppLock) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.tvLocked = tvLocked;
    this.tvNameAppLock = tvNameAppLock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtectAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is used only to resolve layout params, because attachToRoot is false; a null
    // parent is allowed and leaves the params unresolved.
    View view = inflater.inflate(R.layout.item_protect_app_grid, parent, false);
    int id;
    // Each lookup sets id first, so any break from this block carries the ID of the absent view to
    // the error path.
    missingId: {
      id = R.id.ivIconApp;
      ImageView ivIconApp = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.tvLocked;
      TextView tvLocked = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLocked == null) {
        break missingId;
      }

      id = R.id.tvNameAppLock;
      TextView tvNameAppLock = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNameAppLock == null) {
        break missingId;
      }

      // tvLocked and tvNameAppLock are both TextViews, so swapping them here would compile but
      // show the name and the locked label in each other's places.
      return new ItemProtectAppGridBinding((ConstraintLayout) view, ivIconApp, tvLocked,
          tvNameAppLock);
    }
    // This line is reached only by a break; the thrown message names the missing ID in readable
    // form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
