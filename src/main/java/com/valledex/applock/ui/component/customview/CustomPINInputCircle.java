/*
 * Draws a row of four outlined circles for a four-digit PIN and fills one circle per entered
 * digit. addNumber and deleteNumber edit the digit list and give optional haptic feedback.
 * showWrongState switches the fill to the wrong-state color and starts a one-second timer whose
 * onFinish clears the digits and restores the normal color. While that timer ticks, timerRunning
 * blocks new digits and repeated wrong-state calls. onMeasure sizes the view from the screen
 * height and sets circleSpacing, which onDraw uses to place the circles.
 */
package com.valledex.applock.ui.component.customview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import com.bgstudio.applock.evnemex.R;

import java.util.ArrayList;
import java.util.List;

public final class CustomPINInputCircle extends View {
    public final Paint strokePaint;
    public final Paint fillPaint;
    /**
     * Entered digits in order. addNumber caps it at four, and its size is how many circles onDraw
     * fills.
     */
    public final ArrayList<Integer> numbers;
    public final CountDownTimer timer;
    /**
     * Set by the timer's ticks and cleared when it finishes or resetState cancels it. While true,
     * addNumber ignores input and showWrongState does nothing.
     */
    public boolean timerRunning;
    public float circleX;
    public float circleY;
    public float circleSpacing;
    public boolean vibrationEnabled;

    public CustomPINInputCircle(
            Context context,
            AttributeSet attributeSet
    ) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        strokePaint.setStyle(Paint.Style.STROKE);
        // One density unit, so the outline is one dp wide in pixels.
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        this.strokePaint = strokePaint;
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        this.numbers = new ArrayList<>();
        // Keeps the wrong-state color for one second, then clears the entered digits.
        this.timer = new CountDownTimer(1000L, 10L) {
            @Override
            public void onFinish() {
                timerRunning = false;
                numbers.clear();
                resetState();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                timerRunning = true;
            }
        };
        this.vibrationEnabled = true;
    }

    public final void addNumber(int number) {
        // Ignores presses during the wrong-state pause and once four digits are held, so a fifth
        // press changes nothing.
        if (timerRunning || getNumbers$app_release().size() == 4) return;

        numbers.add(number);

        // Cancels any pending timer and restores the normal fill, so a new digit never shows in
        // the wrong-state color.
        resetState();

        // The flags make the device vibrate even when the view or system haptic setting is off;
        // only vibrationEnabled stops it.
        if (vibrationEnabled) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING |
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        invalidate();
    }

    public final void setCircleColor(boolean isSuccess) {
        fillPaint.setColor(
                isSuccess ?
                        ContextCompat.getColor(getContext(), R.color.color_primary) :
                        ContextCompat.getColor(getContext(), R.color.wrong_state)
        );

        invalidate();
    }

    public final void clear() {
        numbers.clear();
        resetState();
        invalidate();
    }

    /**
     * Shared by clear, addNumber, deleteNumber and the timer's onFinish. setCircleColor(true) also
     * triggers a redraw.
     */
    public final void resetState() {
        timer.cancel();
        this.timerRunning = false;
        setCircleColor(true);
    }

    public final void deleteNumber() {
        if (!numbers.isEmpty()) {
            numbers.remove(CollectionsKt.getLastIndex(numbers));
            resetState();
            invalidate();
        }

        // Feedback runs on every delete press, even when the list is already empty.
        if (vibrationEnabled) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING |
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }

    public final void showWrongState() {
        // Only a complete four-digit entry can be marked wrong, and not again while the pause is
        // running.
        if (!timerRunning && getNumbers$app_release().size() == 4) {
            setCircleColor(false);
            // Cancelling first makes start() run the full second from now.
            timer.cancel();
            timer.start();
        }
    }

    public final List<Integer> getNumbers$app_release() {
        return numbers;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        for (int i = 0; i < 4; i++) {
            // The first center sits half the height in from the left, and each next one is
            // circleSpacing further. With height 60, onMeasure gives width 427.5 and spacing
            // 122.5, so centers fall at 30, 152.5, 275 and 397.5.
            circleX = (getHeight() / 2) + (circleSpacing * i);
            circleY = getHeight() / 2f;
            // The outline radius is half the height minus half the stroke width, so the stroke
            // stays inside the view.
            canvas.drawCircle(
                    circleX,
                    circleY,
                    circleY - strokePaint.getStrokeWidth() / 2,
                    strokePaint
            );

            // Circle i is filled once at least i+1 digits are entered.
            if (i + 1 <= numbers.size()) {
                // Reaches one pixel past the stroke's inner edge, so no gap shows between fill and
                // outline.
                final float radiusFill = circleY - strokePaint.getStrokeWidth() + 1;

                canvas.drawCircle(circleX, circleY, radiusFill, fillPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs: the height is a fixed fraction of the screen height, and the
        // width of 7.125 heights fits four circles whose diameter equals the height.
        float height = getResources().getDisplayMetrics().heightPixels / 34.524f;
        float width = height * 7.125f;

        setMeasuredDimension((int) width, (int) height);

        // Distance between the centers of the four evenly spaced circles.
        circleSpacing = (width - height) / 3;
    }

    public final void setEnableVibration(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }
}
