package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.viewbinding.RootBinding;

/**
 * Holds only the root card; no child views are bound.
 */
public final class CardViewNativeAdBinding implements RootBinding {
   public final CardView root;

   public CardViewNativeAdBinding(CardView root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
