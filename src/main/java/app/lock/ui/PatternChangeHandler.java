/*
 * Reacts to the pattern confirmation result posted by the view model: a match clears the drawn
 * pattern, and a mismatch puts the fragment into its error message and replays the drawn dots.
 */
package app.lock.ui;

import android.content.Context;


import com.valledex.applock.data.model.Dot;
import com.bgstudio.applock.evnemex.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PatternChangeHandler extends Lambda implements Function1 {
    public final PatternConfirmFragment fragment;

    public PatternChangeHandler(PatternConfirmFragment patternConfirmFragment) {
        super(1);
        this.fragment = patternConfirmFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PatternConfirmFragment patternConfirmFragment = this.fragment;
        int i = PatternConfirmFragment.$stable;
        if (!booleanValue) {
            List<Dot> pattern = patternConfirmFragment.getBinding().lockPattern.getPattern();
            // With nothing drawn there is nothing to flag, so the mismatch is ignored and the
            // message stays as it was.
            if (!((Collection) pattern).isEmpty()) {
                Context activity = patternConfirmFragment.getActivity();
                patternConfirmFragment.showMessage(activity != null ? activity.getString(R.string.please_try_again) : null, true);
                // toList takes a snapshot of the dots now, so later changes to the view's own
                // pattern list do not alter what is replayed.
                patternConfirmFragment.getBinding().lockPattern.showPattern(2, CollectionsKt.toList((Iterable) pattern));
            }
        } else {
            patternConfirmFragment.getBinding().lockPattern.clearPattern();
        }
        return Unit.INSTANCE;
    }
}
