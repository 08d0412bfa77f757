/*
 * Pairs a LinearLayout root with an inner FrameLayout container. Both views are stored as the
 * caller passes them, with no lookup or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearFrameAdBinding implements ViewBinding {
   public final FrameLayout container;
   public final LinearLayout root;

   public LinearFrameAdBinding(LinearLayout root, FrameLayout container) {
      this.root = root;
      this.container = container;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
