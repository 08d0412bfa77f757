/*
 * An AppCompatRatingBar under its own class name. Its two constructors only pass through, so all
 * rating behaviour comes from the base class.
 */
package com.valledex.applock.ui.component.customview.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The stars of the rate sheet: a tap or a drag picks how many are filled.
 */
public class ScaleRatingBar extends AppCompatRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
