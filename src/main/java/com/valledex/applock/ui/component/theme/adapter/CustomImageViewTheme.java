/*
 * Image view that keeps the width its parent gives it and takes its height from the screen's
 * aspect ratio, cropping the picture to fill the box.
 */
package com.valledex.applock.ui.component.theme.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A theme's thumbnail: as tall for its width as the screen is, so it shows the lock screen's shape.
 */
public final class CustomImageViewTheme extends AppCompatImageView {
    public CustomImageViewTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = getMeasuredWidth();
        // Multiplies before dividing to keep precision. For example, 300 px wide on a 1080×2400
        // screen gives 300·2400/1080 = 666 with integer division. max(1, …) keeps a zero width
        // metric from dividing by zero.
        setMeasuredDimension(width, width * metrics.heightPixels / Math.max(1, metrics.widthPixels));
    }
}
