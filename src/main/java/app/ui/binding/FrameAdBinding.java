/*
 * Pairs a FrameLayout root with an inner FrameLayout container. The constructor stores both views
 * exactly as the caller passes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameAdBinding implements ViewBinding {
   public final FrameLayout container;
   public final FrameLayout root;

   public FrameAdBinding(FrameLayout root, FrameLayout container) {
      this.root = root;
      this.container = container;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
