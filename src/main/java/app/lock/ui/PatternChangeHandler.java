package app.lock.ui;

import android.content.Context;

import collections.ListUtils;

import com.valledex.applock.data.model.Dot;
import com.bgstudio.applock.evnemex.R;

import core.UnitValue;

import functions.SingleArgFunction;

import java.util.Collection;
import java.util.List;

import runtime.LambdaBase;

public final class PatternChangeHandler extends LambdaBase implements SingleArgFunction {
    public final PatternConfirmFragment fragment;

    public PatternChangeHandler(PatternConfirmFragment patternConfirmFragment) {
        super(1);
        this.fragment = patternConfirmFragment;
    }

    @Override // functions.SingleArgFunction
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PatternConfirmFragment patternConfirmFragment = this.fragment;
        int i = PatternConfirmFragment.$stable;
        if (!booleanValue) {
            List<Dot> pattern = patternConfirmFragment.getBinding().lockPattern.getPattern();
            if (!((Collection) pattern).isEmpty()) {
                Context activity = patternConfirmFragment.getActivity();
                patternConfirmFragment.showMessage(activity != null ? activity.getString(R.string.please_try_again) : null, true);
                patternConfirmFragment.getBinding().lockPattern.showPattern(2, ListUtils.toList((Iterable) pattern));
            }
        } else {
            patternConfirmFragment.getBinding().lockPattern.clearPattern();
        }
        return UnitValue.INSTANCE;
    }
}
