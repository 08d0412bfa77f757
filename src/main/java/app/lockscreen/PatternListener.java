package app.lockscreen;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.u_2;

import patternlock.PatternLockListener;

import app.util.ListUtils;

import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;

import java.util.ArrayList;

/**
 * Only onComplete changes state; the other pattern events do nothing beyond printing.
 */
public final class PatternListener implements PatternLockListener {
    public final LockScreenActivity activity;

    public PatternListener(LockScreenActivity lockScreenActivity) {
        this.activity = lockScreenActivity;
    }

    @Override // patternlock.PatternLockListener
    public final void onStarted() {
        System.out.print((Object) null);
    }

    @Override // patternlock.PatternLockListener
    public final void onComplete(ArrayList arrayList) {
        int i = LockScreenActivity.STATIC_INIT;
        LockScreenViewModel viewModel = activity.getViewModel();
        ArrayList patternList = viewModel.patternList;
        u_2<Boolean> patternResult = viewModel.patternResult;
        if (patternList != null) {
            boolean matched = ListUtils.isEqual(patternList, arrayList);
            viewModel.patternMatched = matched;
            patternResult.k(matched);
            if (!matched) {
                // For example, 5 becomes 4 and that value goes to tryCountState.
                int remaining = --viewModel.tryCountAvailable;
                viewModel.tryCountState.k(remaining);
            } else {
                // Reset the remaining attempts
                d_2.o(viewModel.preferences, "try_count_available", 5);
            }
        } else {
            patternResult.k(Boolean.FALSE);
        }
    }

    @Override // patternlock.PatternLockListener
    public final void onCleared() {
        System.out.print((Object) null);
    }

    @Override // patternlock.PatternLockListener
    public final void onCancelled() {
        System.out.print((Object) null);
    }

    @Override // patternlock.PatternLockListener
    public final void onProgress(ArrayList arrayList) {
        System.out.print((Object) null);
    }
}
