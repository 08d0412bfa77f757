package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.viewbinding.RootBinding;

/**
 * Holds only the root card; no child views are bound.
 */
public final class IntroNativeAdBinding implements RootBinding {
   public final CardView root;

   public IntroNativeAdBinding(CardView root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
