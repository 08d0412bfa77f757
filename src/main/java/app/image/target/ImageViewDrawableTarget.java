/*
 * Shows a loaded Drawable in the wrapped ImageView, extending the raw ImageViewTarget so resources
 * arrive as Object.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewDrawableTarget extends ImageViewTarget {
    public ImageViewDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override // app.image.target.ImageViewTarget
    public final void setResource(Object obj) {
        ((ImageView) this.view).setImageDrawable((Drawable) obj);
    }
}
