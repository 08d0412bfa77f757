/*
 * Draws a horizontal step indicator: indicatorCount numbered circles joined by lines. Steps up to
 * the current indicator are filled with their number in the inactive color; later steps are
 * outlined with their number in the active color. The count and both colors come from XML
 * attributes, and the font from a bundled resource. onMeasure derives the size from the screen
 * height and sets the radius, line offset, stroke width and text size that onDraw uses to place
 * each circle, connector and number.
 */
package com.valledex.applock.ui.component.customview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bgstudio.applock.evnemex.R;

import androidx.core.content.res.ResourcesCompat;

public final class CustomSetupIndicator extends View {
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint textPaint;
    /**
     * Gap between neighbouring circles as a multiple of the diameter. onMeasure and onDraw both
     * use it, so the width and the layout agree.
     */
    public final float spacingRatio;
    public int indicatorCount;
    /**
     * 1-based current step.
     */
    public int indicator;
    public Typeface textTypeface;
    public float innerRadius;
    public float radius;
    public float lineOffset;
    public final int activeColor;
    public final int inactiveColor;
    public float circleCenterX;
    public float centerY;
    public float textX;

    public CustomSetupIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = strokePaint;
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.spacingRatio = 1.041f;
        this.indicator = 1;

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomSetupIndicator);
        Intrinsics.checkNotNullExpressionValue(
                typedArray,
                "context.obtainStyledAttr\u2026ble.CustomSetupIndicator)"
        );

        try {
            // Index 0 of the styleable gives the step count (default 1). Indices 1 and 2 give the
            // active and inactive colors, defaulting to the primary color and white.
            indicatorCount = typedArray.getInt(0, 1);
            Typeface font = ResourcesCompat.getFont(context, R.font.roboto_bold);
            if (font != null) this.textTypeface = font;
            this.activeColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.color_primary));
            this.inactiveColor = typedArray.getColor(2, ContextCompat.getColor(context, android.R.color.white));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }

        // The attribute colors replace the primary color set on the paints above.
        strokePaint.setColor(activeColor);
        fillPaint.setColor(activeColor);
        textPaint.setColor(activeColor);
        // Construction fails with an uninitialized-property exception when the bundled font did
        // not load.
        Typeface textTypeface = this.textTypeface;
        if (textTypeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTypeface");
            throw null;
        }
        textPaint.setTypeface(textTypeface);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        for (int i = 0; i < indicatorCount; i++) {
            // Neighbouring centers are one diameter plus a gap of spacingRatio diameters apart.
            // With radius 20 that is 40*1.041+40 = 81.64, giving centers at 20, 101.64 and 183.28.
            circleCenterX = radius + ((2 * radius) * spacingRatio + (2 * radius)) * i;
            centerY = radius;

            // Steps up to the current one are filled, the rest only outlined.
            if (i + 1 <= indicator)
                canvas.drawCircle(circleCenterX, radius, radius - 1, fillPaint);
            else
                canvas.drawCircle(circleCenterX, radius, innerRadius, strokePaint);

            // The line runs from lineOffset right of this circle's right edge to lineOffset left
            // of the next circle's left edge. The + radius - radius leaves that end at pitch*(i+1)
            // - lineOffset.
            canvas.drawLine(
                    circleCenterX + radius + lineOffset, centerY,
                    ((2 * radius) * spacingRatio + (2 * radius)) * (i + 1) + radius - radius - lineOffset, centerY,
                    strokePaint
            );

            String indicatorText = String.valueOf(i + 1);

            // getTextBounds overwrites this rect with the glyph bounds of the number.
            Rect textSize = new Rect(0, 0, (int) (2 * radius), (int) (2 * radius));

            textPaint.getTextBounds(indicatorText, 0, indicatorText.length(), textSize);

            // Numbers on filled steps use inactiveColor against the active-color fill; numbers on
            // outlined steps use activeColor.
            textPaint.setColor(
                    i + 1 <= indicator ? inactiveColor : activeColor
            );

            // Shifts left by the bounds' center so the glyphs are centered horizontally on the
            // circle.
            textX = circleCenterX - textSize.centerX();

            // The baseline sits half the text height below the center, which roughly centers the
            // number vertically.
            canvas.drawText(indicatorText,
                    textX,
                    centerY + (textSize.height() / 2f),
                    textPaint
            );
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the screen height / 17.26, whatever the measure specs. For 3 steps the
        // width is (2.041*3 - 1.041) = 5.082 heights.
        float height = getResources().getDisplayMetrics().heightPixels / 17.26f;
        // Room for indicatorCount circles separated by gaps of spacingRatio diameters.
        float width = ((spacingRatio + 1) * indicatorCount - spacingRatio) * height;

        setMeasuredDimension((int) width, (int) height);

        // For one or more steps the width is at least the height, so the radius is half the
        // height.
        radius = Math.min(width, height) / 2;
        // About 0.167 of the radius: radius * 1.041 / 6.25.
        lineOffset = radius * spacingRatio / 6.25f;
        innerRadius = radius - strokePaint.getStrokeWidth() / 2 - 1;
        strokePaint.setStrokeWidth(radius / 8);
        textPaint.setTextSize(radius / 1.09f);
    }

    public final void setIndicator$app_release(int indicator) {
        // Values outside 1..indicatorCount are ignored without error.
        if (indicator >= 1 && indicator <= indicatorCount) {
            this.indicator = indicator;
            invalidate();
        }
    }

    public final void setIndicatorCount$app_release(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        invalidate();
    }
}
