/*
 * View binding for a FrameLayout with a native_ad_container child. bind throws a
 * NullPointerException naming that id when the child is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdsBinding implements ViewBinding {
   public final FrameLayout nativeAdContainer;
   public final FrameLayout root;

   public NativeAdsBinding(FrameLayout root, FrameLayout nativeAdContainer) {
      this.root = root;
      this.nativeAdContainer = nativeAdContainer;
   }

   public static NativeAdsBinding bind(View view) {
      FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(view, R.id.native_ad_container);
      if (container != null) {
         // The passed view becomes the root, so it must itself be a FrameLayout or the cast
         // throws.
         return new NativeAdsBinding((FrameLayout)view, container);
      } else {
         // getResourceName gives the full package:type/name form used in the message.
         String name = view.getResources().getResourceName(R.id.native_ad_container);
         throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
