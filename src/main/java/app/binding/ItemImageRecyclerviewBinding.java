/*
 * Inflates a grid cell for an image or video thumbnail, whose root is a CardView, and exposes its
 * check box, image, play and zoom icons, and duration text. inflate finds each required child by
 * ID in order and throws at the first one missing, naming it. The root itself is bound twice, once
 * as rootView and once as cardView. getRoot returns that CardView for the list to hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbChecked;

  /**
   * This field refers to the same object as rootView, because the layout's root is the card
   * itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final TextView tvDuration;

  public ItemImageRecyclerviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbChecked, @NonNull CardView cardView, @NonNull ImageView ivImage,
      @NonNull ImageView ivPlayVideo, @NonNull ImageView ivZoom, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
    this.ivZoom = ivZoom;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false resolves the card's layout params against the
    // container without adding it; the container adds the card itself.
    View view = inflater.inflate(R.layout.item_image_recyclerview, parent, false);
    int id;
    missingId: {
      id = R.id.cbChecked;
      AppCompatCheckBox cbChecked = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
      if (cbChecked == null) {
        break missingId;
      }

      // There is no ID lookup here, because the card is the inflated root. A root that is not a
      // CardView fails this cast with ClassCastException, not with the missing-ID error.
      CardView cardView = (CardView) view;

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast again here, so the constructor receives the same view as both rootView
      // and cardView.
      return new ItemImageRecyclerviewBinding((CardView) view, cbChecked, cardView, ivImage,
          ivPlayVideo, ivZoom, tvDuration);
    }
    // Reached only through a break; id names the child whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
