/*
 * Receives pattern-view callbacks for PatternLockFragment. A finished pattern of at least four
 * dots is posted to the view model's patternResult, while a shorter one triggers the fragment's
 * error display and is shown again on the pattern view. Starting a new pattern clears the error.
 */
package app.lock.ui;

import java.util.ArrayList;

import pattern.LockPatternListener;
import kotlin.collections.CollectionsKt;

public final class PatternLockListener implements LockPatternListener {
    public final PatternLockFragment fragment;

    public PatternLockListener(PatternLockFragment patternLockFragment) {
        this.fragment = patternLockFragment;
    }

    @Override
    public final void onPatternDetected(ArrayList arrayList) {
        int size = arrayList.size();
        PatternLockFragment patternLockFragment = this.fragment;
        // Patterns shorter than four dots are rejected.
        if (size >= 4) {
            // postValue may be called from any thread, and the main thread receives the list
            // later. If several values are posted quickly, only the latest one is delivered.
            patternLockFragment.getViewModel().patternResult.postValue(arrayList);
            return;
        }
        patternLockFragment.showError(true);
        patternLockFragment.getBinding().patternView.showPattern(2, CollectionsKt.toList(arrayList));
    }

    @Override
    public final void onPatternProgress(ArrayList arrayList) {
        System.out.print((Object) null);
    }

    @Override
    public final void onPatternStart() {
        PatternLockFragment patternLockFragment = this.fragment;
        patternLockFragment.showError(false);
    }

    @Override
    public final void onPatternCleared() {
        System.out.print((Object) null);
    }

    @Override
    public final void onPatternCellAdded() {
        System.out.print((Object) null);
    }
}
