/*
 * Inflates the intro native ad layout with no parent and wraps its CardView root. It checks no
 * child views; the root must be a CardView or the cast throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;

public final class IntroNativeAdBinding implements ViewBinding {
   public final CardView root;

   public IntroNativeAdBinding(CardView root) {
      this.root = root;
   }

   public static IntroNativeAdBinding inflate(LayoutInflater inflater) {
      return new IntroNativeAdBinding((CardView)inflater.inflate(R.layout.ad_native_admob_intro, (ViewGroup)null, false));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
