/*
 * Text view that, on attach, captures its current text, blanks itself, and then has a main-thread
 * Handler post typeNext every CHARACTER_DELAY_MS to show one more character. On detach the pending
 * steps are cancelled and the full text is restored.
 */
package com.valledex.applock.ui.component.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Types its text out one character at a time once it is shown.
 */
public class TypewriterTextView extends AppCompatTextView {
    /**
     * One character per 60 ms, so a 20-character text takes about 1.2 s to appear.
     */
    private static final long CHARACTER_DELAY_MS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only on attach. A setText call made while typing is overwritten by the next step, which
     * shows a prefix of this text.
     */
    private CharSequence fullText = "";

    private int shown;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            shown++;
            // Shows the first shown characters; with "Hi", the steps show "H" and then "Hi", and
            // posting stops.
            TypewriterTextView.super.setText(fullText.subSequence(0, shown), BufferType.NORMAL);
            if (shown < fullText.length()) {
                handler.postDelayed(this, CHARACTER_DELAY_MS);
            }
        }
    };

    public TypewriterTextView(Context context) {
        super(context);
    }

    public TypewriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypewriterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fullText = getText();
        shown = 0;
        super.setText("", BufferType.NORMAL);
        if (fullText.length() > 0) {
            handler.postDelayed(typeNext, CHARACTER_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(typeNext);
        // The full text is restored so that a later reattach captures the whole text, not the
        // prefix that was showing.
        if (shown < fullText.length()) {
            super.setText(fullText, BufferType.NORMAL);
        }
        super.onDetachedFromWindow();
    }
}
