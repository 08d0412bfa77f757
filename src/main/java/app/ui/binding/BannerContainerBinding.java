/*
 * View binding for a banner layout with a LinearLayout root. bind looks up the banner_container
 * child and throws a NullPointerException naming that id when it is absent; otherwise it wraps the
 * passed view as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerContainerBinding implements ViewBinding {
   public final LinearLayout root;

   public BannerContainerBinding(LinearLayout root) {
      this.root = root;
   }

   public static BannerContainerBinding bind(View view) {
      LinearLayout bannerContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.banner_container);
      if (bannerContainer == null) {
         // getResourceName gives the full package:type/name form used in the message.
         String name = view.getResources().getResourceName(R.id.banner_container);
         throw new NullPointerException("Missing required view with ID: ".concat(name));
      } else {
         return new BannerContainerBinding((LinearLayout)view);
      }
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
