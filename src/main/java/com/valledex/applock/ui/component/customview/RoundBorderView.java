/*
 * Image view that clips its picture to a rounded rectangle covering the whole view. All four
 * corners use one radius read from index 0 of the RoundBorderView styleable, and 0 gives square
 * corners. Each draw rebuilds the clip path for the current size, clips the canvas, lets
 * AppCompatImageView draw, then restores the canvas.
 */
package com.valledex.applock.ui.component.customview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bgstudio.applock.evnemex.R;

public final class RoundBorderView extends AppCompatImageView {
    public final Path clipPath;
    public final float[] cornerRadii;

    public RoundBorderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.clipPath = new Path();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundBorderView);
        float cornerRadius = typedArray.getDimension(0, 0.0f);
        // Eight values, an x and a y radius for each of the four corners, all equal.
        this.cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The save/restore pair keeps the clip from affecting anything drawn on this canvas after
        // the image.
        canvas.save();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Rebuilt on each draw, so the path always matches the current width and height.
        clipPath.reset();
        clipPath.addRoundRect(0.0f, 0.0f, viewWidth, viewHeight, cornerRadii, Path.Direction.CW);
        // Both branches intersect the canvas clip with the path; the one-argument form is used
        // from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipPath(clipPath);
        } else {
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
        }
        super.onDraw(canvas);
        canvas.restore();
    }
}
