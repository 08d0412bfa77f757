/*
 * Listens to the lock pattern view of a PatternConfirmFragment and decides whether a finished
 * drawing confirms the earlier one. Drawings under four dots are rejected on the spot; longer ones
 * are compared with the view model's enteredPattern, saved to preferences on a match, and the
 * outcome is posted to confirmResult for PatternChangeHandler to show.
 */
package app.lock.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.util.ListUtils;

import com.bgstudio.applock.evnemex.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pattern.LockPatternListener;

import viewmodel.PinViewModel;

public final class PatternListener implements LockPatternListener {
    public final PatternConfirmFragment fragment;

    public PatternListener(PatternConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // pattern.LockPatternListener
    public final void onPatternProgress(ArrayList arrayList) {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternStart() {
        PatternConfirmFragment patternConfirmFragment = this.fragment;
        Context activity = patternConfirmFragment.getActivity();
        String message = activity != null ? activity.getString(R.string.connect_at_least_4_dots) : null;
        int i = PatternConfirmFragment.$stable;
        patternConfirmFragment.showMessage(message, false);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternDetected(ArrayList arrayList) {
        PatternConfirmFragment patternConfirmFragment = this.fragment;
        // Four dots is the minimum: a three-dot drawing gets the error message and is replayed
        // with showPattern mode 2, and nothing is posted to the view model.
        if (arrayList.size() < 4) {
            Context activity = patternConfirmFragment.getActivity();
            String message = activity != null ? activity.getString(R.string.connect_at_least_4_dots) : null;
            int i = PatternConfirmFragment.$stable;
            patternConfirmFragment.showMessage(message, true);
            patternConfirmFragment.getBinding().lockPattern.showPattern(2, CollectionsKt.toList(arrayList));
            return;
        }
        int i = PatternConfirmFragment.$stable;
        PinViewModel pinViewModel = (PinViewModel) patternConfirmFragment.viewModel.getValue();
        pinViewModel.getClass();
        List list = (List) pinViewModel.enteredPattern.getValue();
        MutableLiveData<Boolean> confirmResult = pinViewModel.mutableConfirmResult;
        if (list != null) {
            // The comparison is left to ListUtils.isSameList; only a true result saves anything,
            // but the outcome is posted either way.
            boolean b = ListUtils.isSameList(list, arrayList);
            if (b) {
                // Saves the confirmed pattern as a comma-separated list of dots
                StringBuilder sb = new StringBuilder();
                IntIterator it = CollectionsKt.getIndices(arrayList).iterator();
                while (it.hasNext()) {
                    int nextInt = it.nextInt();
                    // Every dot but the last is followed by a comma and a space, so four dots a,
                    // b, c, d become the text a, b, c, d built from each element's string form.
                    if (nextInt == CollectionsKt.getLastIndex(arrayList)) {
                        sb.append(String.valueOf(arrayList.get(nextInt)));
                    } else {
                        sb.append(arrayList.get(nextInt) + ", ");
                    }
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
                SharedPreferences preferences = pinViewModel.preferences;
                // Two separate edits, each applied asynchronously: the pattern text first, then
                // password_type set to 0.
                preferences.edit().putString("saved_pattern", sb2).apply();
                preferences.edit().putInt("password_type", 0).apply();
            }
            // postValue delivers on the main thread later, so observers see the result only after
            // this callback returns.
            confirmResult.postValue(b);
            return;
        }
        // With no first pattern stored there is nothing to confirm against, so the attempt counts
        // as a mismatch.
        confirmResult.postValue(Boolean.FALSE);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternCleared() {
        System.out.print((Object) null);
    }

    @Override // pattern.LockPatternListener
    public final void onPatternCellAdded() {
        System.out.print((Object) null);
    }
}
