/*
 * Binds an already-inflated view tree holding a row of lock icons to typed references; this class
 * does no inflation of its own. bind checks five child IDs in order and stops at the first one
 * absent, throwing with its resource name. Otherwise it wraps the root and the four exposed images
 * in a new binding. The caller owns the root view, and getRoot simply returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppLockIconsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLockOne;

  @NonNull
  public final ImageView appLockSecond;

  @NonNull
  public final ImageView appLockThird;

  @NonNull
  public final ImageView ivMore;

  public AppLockIconsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLockOne,
      @NonNull ImageView appLockSecond, @NonNull ImageView appLockThird, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.appLockOne = appLockOne;
    this.appLockSecond = appLockSecond;
    this.appLockThird = appLockThird;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appLockFake must be present or bind throws, but the binding keeps no field for it.
      id = R.id.appLockFake;
      ImageView appLockFake = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLockFake == null) {
        break missingId;
      }

      id = R.id.appLockOne;
      ImageView appLockOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLockOne == null) {
        break missingId;
      }

      id = R.id.appLockSecond;
      ImageView appLockSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLockSecond == null) {
        break missingId;
      }

      id = R.id.appLockThird;
      ImageView appLockThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLockThird == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Only four of the five views checked are passed on, in the constructor's parameter order.
      return new AppLockIconsBinding((ConstraintLayout) rootView, appLockOne, appLockSecond,
          appLockThird, ivMore);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
