/*
 * Checks a drawn pattern against the lock screen view model's saved pattern and publishes the
 * result; the other pattern callbacks do nothing beyond a console print.
 */
package app.lockscreen;

import androidx.lifecycle.MutableLiveData;

import pattern.LockPatternListener;

import app.util.ListUtils;

import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;

import java.util.ArrayList;

public final class PatternListener implements LockPatternListener {
    public final LockScreenActivity activity;

    public PatternListener(LockScreenActivity lockScreenActivity) {
        this.activity = lockScreenActivity;
    }

    @Override // pattern.LockPatternListener
    public final void onPatternStart() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternDetected(ArrayList arrayList) {
        int i = LockScreenActivity.STATIC_INIT;
        LockScreenViewModel viewModel = activity.getViewModel();
        ArrayList patternList = viewModel.patternList;
        MutableLiveData<Boolean> patternResult = viewModel.patternResult;
        // Without a saved pattern, every attempt is reported false and no attempt is counted.
        if (patternList != null) {
            boolean matched = ListUtils.isSameList(patternList, arrayList);
            viewModel.patternMatched = matched;
            // postValue reaches observers later on the main thread, while patternMatched changes
            // at once.
            patternResult.postValue(matched);
            if (!matched) {
                // Each miss lowers the in-memory count by one, for example from 5 to 4, with no
                // floor here; the stored count is not written.
                int remaining = --viewModel.tryCountAvailable;
                viewModel.tryCountState.postValue(remaining);
            } else {
                // Reset the remaining attempts
                viewModel.preferences.edit().putInt("try_count_available", 5).apply();
            }
        } else {
            patternResult.postValue(Boolean.FALSE);
        }
    }

    @Override // pattern.LockPatternListener
    public final void onPatternCleared() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternCellAdded() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternProgress(ArrayList arrayList) {
        System.out.print((Object) null);
    }
}
