/*
 * Touch-drawn lock pattern over a Dot.SIZE by Dot.SIZE grid. onTouchEvent starts a new pattern on
 * ACTION_DOWN, and addDotAt maps each touch point to a dot, filling in a skipped midpoint; addDot
 * then notifies the listeners. On ACTION_UP the finished pattern goes to the listeners.
 * showPattern and clearPattern let callers replace or reset the pattern without touch. onDraw
 * renders the pattern from the shared pattern, patternState and drawing fields, so every change to
 * them is followed by invalidate.
 */
package com.valledex.applock.ui.component.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.data.model.Dot;

import java.util.ArrayList;
import java.util.List;

import pattern.LockPatternListener;

/**
 * A 3x3 grid of dots that the user joins by touch. Dots are added as the finger passes over them
 * (a dot lying halfway between two joined dots is added too); lifting the finger reports the
 * pattern to the listeners. A pattern can also be shown in a state: drawn, hint or wrong.
 */
public final class CustomLockPattern extends View {
    /**
     * Only STATE_WRONG changes the drawing, by switching to the wrong_state color; the other
     * states use the primary color.
     */
    public static final int STATE_CORRECT = 0;
    public static final int STATE_AUTO_DRAW = 1;
    public static final int STATE_WRONG = 2;

    /**
     * Callers add and remove listeners directly. Every notification loops over a copy, so a
     * listener may change this list while it is being called.
     */
    public final ArrayList<LockPatternListener> listeners = new ArrayList<>();

    /**
     * Dots in the order they were joined; addDot keeps each dot at most once.
     */
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int patternState = STATE_CORRECT;
    private boolean inStealthMode;
    private boolean hapticFeedback = true;
    /**
     * True only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; while it is set, onDraw adds a
     * trailing line to the last touch point.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;

    public CustomLockPattern(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.pattern_dot));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // A 6 dp stroke converted to pixels; for example, density 2.0 gives 12 px.
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    /** A copy of the dots drawn or shown, in order. */
    public List<Dot> getPattern() {
        // The caller gets its own list, so changing it cannot alter the drawn pattern.
        return new ArrayList<>(pattern);
    }

    /** Shows the given dots in a state, e.g. STATE_WRONG for a refused pattern. */
    public void showPattern(int state, List<Dot> dots) {
        // The copy is taken before clearing, so a list that aliases pattern would not be emptied
        // first. Unlike touch input, this path notifies no listener.
        ArrayList<Dot> copy = new ArrayList<>(dots);
        pattern.clear();
        pattern.addAll(copy);
        patternState = state;
        drawing = false;
        invalidate();
    }

    public void clearPattern() {
        // Resets the pattern, the state and the trailing line, then tells listeners through
        // onPatternCleared. ACTION_CANCEL also takes this path.
        pattern.clear();
        patternState = STATE_CORRECT;
        drawing = false;
        invalidate();
        for (LockPatternListener listener : new ArrayList<>(listeners)) {
            listener.onPatternCleared();
        }
    }

    /** In stealth mode the dots joined and the lines between them are not drawn. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setEnableHapticFeedback(boolean enabled) {
        this.hapticFeedback = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view consumes no touches, so the events go on to other views.
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture discards any pattern that was shown, including a wrong one.
                pattern.clear();
                patternState = STATE_CORRECT;
                drawing = true;
                for (LockPatternListener listener : new ArrayList<>(listeners)) {
                    listener.onPatternStart();
                }
                addDotAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addDotAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A gesture that touched no dot reports nothing to the listeners.
                if (!pattern.isEmpty()) {
                    for (LockPatternListener listener : new ArrayList<>(listeners)) {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                // Other actions, such as extra pointers, are not consumed and cause no redraw.
                return false;
        }
        // Every handled event triggers a redraw, so the trailing line follows the finger.
        invalidate();
        return true;
    }

    private void addDotAt(float x, float y) {
        Dot dot = dotAt(x, y);
        // Touches between dots, and touches on a dot already joined, add nothing.
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            int rowStep = dot.getRow() - last.getRow();
            int columnStep = dot.getColumn() - last.getColumn();
            // Joining two dots two steps apart passes over the one between them.
            if (rowStep % 2 == 0 && columnStep % 2 == 0) {
                // Example: going from (0,0) to (2,2) gives steps 2 and 2, so (1,1) is added first.
                // Going from (0,0) to (0,2) gives steps 0 and 2, so (0,1) is added. Going from
                // (0,0) to (1,2) has an odd step, so nothing is inserted.
                addDot(new Dot(last.getRow() + rowStep / 2, last.getColumn() + columnStep / 2));
            }
        }
        addDot(dot);
    }

    private void addDot(Dot dot) {
        // This check is repeated because an inserted midpoint may already be in the pattern.
        if (pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        if (hapticFeedback) {
            // These flags make the vibration happen even when haptics are turned off for the view
            // or in system settings.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                            | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        for (LockPatternListener listener : new ArrayList<>(listeners)) {
            // Each listener gets onPatternCellAdded and then onPatternProgress, with its own copy
            // of the pattern.
            listener.onPatternCellAdded();
            listener.onPatternProgress(new ArrayList<>(pattern));
        }
    }

    private float cellWidth() {
        // The padded content width is split into Dot.SIZE equal cells.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) Dot.SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Dot.SIZE;
    }

    private float centerX(int column) {
        // The column's centre is padding plus (column + 0.5) cell widths; with a 10 px padding and
        // 100 px cells, column 1 is at 160.
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The dot within reach of a touch, or null between dots. */
    private Dot dotAt(float x, float y) {
        // The reach is 40% of the smaller cell side, so the touch areas of neighbouring dots
        // cannot overlap. For example, cells of 100 by 120 give a reach of 40 px.
        float reach = Math.min(cellWidth(), cellHeight()) * 0.4f;
        for (int row = 0; row < Dot.SIZE; row++) {
            for (int column = 0; column < Dot.SIZE; column++) {
                if (Math.hypot(x - centerX(column), y - centerY(row)) <= reach) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller cell side is the size base: plain dots are drawn at 8% of it and joined dots
        // at 16%.
        float radius = Math.min(cellWidth(), cellHeight());
        int color = ContextCompat.getColor(getContext(),
                patternState == STATE_WRONG ? R.color.wrong_state : R.color.color_primary);
        selectedPaint.setColor(color);
        linePaint.setColor(color);
        // In stealth mode no lines are drawn and joined dots look like plain ones.
        boolean showPath = !inStealthMode && !pattern.isEmpty();
        if (showPath) {
            for (int i = 1; i < pattern.size(); i++) {
                Dot from = pattern.get(i - 1);
                Dot to = pattern.get(i);
                canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
                        centerX(to.getColumn()), centerY(to.getRow()), linePaint);
            }
            if (drawing) {
                Dot last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
            }
        }
        for (int row = 0; row < Dot.SIZE; row++) {
            for (int column = 0; column < Dot.SIZE; column++) {
                // This check, like the duplicate checks in addDot, needs Dot.equals to match dots
                // with the same row and column.
                boolean selected = showPath && pattern.contains(new Dot(row, column));
                canvas.drawCircle(centerX(column), centerY(row), radius * (selected ? 0.16f : 0.08f),
                        selected ? selectedPaint : dotPaint);
            }
        }
    }
}
