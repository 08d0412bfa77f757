/*
 * Shows a loaded Bitmap in the wrapped ImageView, while load states and animation handling come
 * from ImageViewTarget.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {
    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }

    @Override // app.image.target.ImageViewTarget
    public void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
