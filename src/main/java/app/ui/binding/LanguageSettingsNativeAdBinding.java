/*
 * Inflates the language settings native ad layout with no parent and checks that each required
 * child exists before it wraps the CardView root. The list of checked ids has no mediaView. The
 * first id that is missing is named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageSettingsNativeAdBinding implements ViewBinding {
   public final CardView root;

   public LanguageSettingsNativeAdBinding(CardView root) {
      this.root = root;
   }

   public static LanguageSettingsNativeAdBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.ad_native_admob, (ViewGroup)null, false);
      // id always holds the id last tried, so on failure it already names the missing view.
      int id = R.id.clAd;
      if (((ConstraintLayout)ViewBindings.findChildViewById(view, id)) != null) {
         id = R.id.imgIcon;
         if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tvAds;
            if (ViewBindings.findChildViewById(view, id) != null) {
               id = R.id.tvMessageAds;
               if (ViewBindings.findChildViewById(view, id) != null) {
                  id = R.id.tvOpenAds;
                  if (ViewBindings.findChildViewById(view, id) != null) {
                     id = R.id.tvTitleAds;
                     if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.unifiedAdView;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                           // The found children are discarded; only the root is kept.
                           return new LanguageSettingsNativeAdBinding((CardView)view);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some check fails; getResourceName gives the full package:type/name form.
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
