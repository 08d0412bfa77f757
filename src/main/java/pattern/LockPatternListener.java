/*
 * Callbacks for a pattern being drawn. The progress and detected calls pass the dots as a list,
 * and the other three pass nothing.
 */
package pattern;

import com.valledex.applock.data.model.Dot;

import java.util.ArrayList;

/**
 * What a CustomLockPattern reports while the user draws: the start of a drawing, each dot added,
 * the whole pattern when the finger is lifted, and a cleared pattern.
 */
public interface LockPatternListener {
    void onPatternStart();

    void onPatternCellAdded();

    void onPatternProgress(ArrayList<Dot> pattern);

    void onPatternDetected(ArrayList<Dot> pattern);

    void onPatternCleared();
}
