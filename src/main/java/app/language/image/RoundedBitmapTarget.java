/*
 * Glide bitmap target that turns a loaded flag bitmap into a round image. setResource draws the
 * bitmap, shifted by a 2-pixel margin, into a new transparent bitmap that is 4 pixels wider and
 * taller. SRC_IN keeps the source only inside a circle around the same centre. The result is
 * wrapped in a circular RoundedBitmapDrawable and set on the binding's flag view. This replaces
 * the base class behaviour of putting the bitmap on the view directly.
 */
package app.language.image;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.ImageView;

import app.binding.ItemLanguageBinding;

public final class RoundedBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    /**
     * Only used to reach the context's Resources for the drawable.
     */
    public final LanguageAdapter adapter;

    /**
     * Its flag view is the same ImageView the adapter passes to the superclass constructor.
     */
    public final ItemLanguageBinding binding;

    public RoundedBitmapTarget(LanguageAdapter adapter, ItemLanguageBinding binding, ImageView view) {
        super(view);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void setResource(Bitmap resource) {
        // When the bitmap is null, nothing is set and the view keeps its current image.
        if (resource != null) {
            Resources res = adapter.context.getResources();
            int mBorderWidth = 2;
            // The margin applies to both sides of each dimension.
            float doubledBorderWidth = 2 * mBorderWidth;
            float centerX = (float) resource.getWidth() / 2;
            float centerY = (float) resource.getHeight() / 2;

            // The smaller half-dimension keeps the circle inside the bitmap; a 100x60 source gives
            // centres 50 and 30 and radius 30.
            float radius =
                    (centerX > centerY ?
                            centerY :
                            centerX);

            // The destination adds the margin twice; 100x60 becomes 104x64.
            Bitmap dstBitmap = Bitmap.createBitmap(
                    (int) (resource.getWidth() + doubledBorderWidth),
                    (int) (resource.getHeight() + doubledBorderWidth),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas (dstBitmap);

            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);

            //fill canvas with transparent color (just to ensure it)
            canvas.drawARGB(0, 0, 0, 0);

            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);


            // The centre is shifted by the margin so the circle sits over where the source bitmap
            // is drawn.
            canvas.drawCircle (
                    centerX + mBorderWidth,
                    centerY + mBorderWidth,
                    radius,
                    mPaint);

            // From here on, the bitmap's pixels are kept only where the circle was painted.
            mPaint.setXfermode (
                    new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Drawn at (2, 2) so it lines up with the shifted circle.
            canvas.drawBitmap (
                    resource,
                    mBorderWidth,
                    mBorderWidth,
                    mPaint);
            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(res, dstBitmap);
            // Makes the drawable itself draw as a circle as well.
            dr.setCircular(true);
            binding.flag.setImageDrawable(dr);
        }
    }
}
