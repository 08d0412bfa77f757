/*
 * Inflates the launcher layout and gathers its splash image, horizontal progress bar and center
 * view into one holder that the caller reads through public final fields. inflate looks up each
 * required child by ID in a fixed order. It either builds the binding or throws an error naming
 * the first ID it could not find. getRoot hands back the root ConstraintLayout so the caller can
 * attach it as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.applock.ui.component.customview.TypewriterTextView;
import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ProgressBar progressHor;

  @NonNull
  public final View viewCenter;

  public ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull ProgressBar progressHor, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.progressHor = progressHor;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false means the root's layout params are not resolved
    // against any container; the caller attaches getRoot() itself later.
    View view = inflater.inflate(R.layout.activity_launcher, null, false);
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming exactly the view that was missing.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.progressHor;
      ProgressBar progressHor = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressHor == null) {
        break missingId;
      }

      // tvAction and tvSplash must both be present or inflate throws, yet no field keeps a
      // reference to either of them.
      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvSplash;
      TypewriterTextView tvSplash = (TypewriterTextView) ViewBindings.findChildViewById(view, id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(view, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-ID error.
      return new ActivityLauncherBinding((ConstraintLayout) view, ivSplash, progressHor,
          viewCenter);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // readable resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
