package app.lock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0;

import bindings.PatternConfirmBinding;

import com.valledex.applock.ui.component.customview.CustomLockPattern;
import com.bgstudio.applock.evnemex.R;

import core.LazyValue;

import functions.NoArgFunction;

import java.util.ArrayList;

import observers.CallbackObserver;

import resources.ContextColors;

import runtime.ClassRefs;
import runtime.LambdaBase;
import runtime.NullChecks;

import viewmodel.PinViewModel;

public final class PatternConfirmFragment extends Fragment {
    public static final int $stable;
    public final LazyValue binding;
    public final i0 viewModel;

    static {
        $stable = 0;
    }

    public PatternConfirmFragment() {
        // Inflates the binding on first access
        final class BindingInitializer extends LambdaBase implements NoArgFunction {
            BindingInitializer() {
                super(0);
            }

            @Override // functions.NoArgFunction
            public final Object invoke() {
                return PatternConfirmBinding.inflate(PatternConfirmFragment.this.getLayoutInflater());
            }
        }
        this.binding = i1_2.I(new BindingInitializer());
        this.viewModel = androidx.activity.m_2.q(this, ClassRefs.kotlinClass(PinViewModel.class),
                new ViewModelOwnerLambda(this), new ViewModelExtrasLambda(this), new ViewModelFactoryLambda(this));
    }

    public final PatternConfirmBinding getBinding() {
        return (PatternConfirmBinding) this.binding.getValue();
    }

    public final void showMessage(String str, boolean z) {
        if (getContext() == null) {
            return;
        }
        TextView textView = getBinding().messageText;
        if (z) {
            // A null message keeps the current text
            textView.setText(str == null ? textView.getText() : str);
            Context context = requireContext();
            Object lock = ContextColors.LOCK;
            textView.setTextColor(ContextColors.ColorApi.getColor(context, R.color.wrong_state));
            textView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shaking));
            return;
        }
        textView.setText(str == null ? textView.getText() : str);
        Context context = requireContext();
        Object lock = ContextColors.LOCK;
        textView.setTextColor(ContextColors.ColorApi.getColor(context, com.ironsource.sdk.mediation.R.color.black));
        textView.clearAnimation();
        getBinding().lockPattern.clearPattern();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        PatternConfirmBinding patternConfirmBinding = getBinding();
        patternConfirmBinding.titleText.setText(getString(R.string.confirm_your_password));
        String string = getString(R.string.reset);
        TextView textView = patternConfirmBinding.resetText;
        textView.setText(string);
        textView.setCompoundDrawables(null, null, null, null);
        LiveData liveData = ((PinViewModel) this.viewModel.getValue()).confirmResult;
        FragmentActivity requireActivity = requireActivity();
        PatternChangeHandler patternChangeHandler = new PatternChangeHandler(this);
        liveData.observe(requireActivity, new CallbackObserver(25, patternChangeHandler));
        CustomLockPattern lockPattern = getBinding().lockPattern;
        PatternListener patternListener = new PatternListener(this);
        ArrayList listeners = lockPattern.listeners;
        NullChecks.checkNotNull(listeners);
        listeners.add(patternListener);
        getBinding().resetText.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 23));
        ConstraintLayout constraintLayout = getBinding().root;
        NullChecks.checkExpression(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        Context activity = getActivity();
        showMessage(activity != null ? activity.getString(R.string.connect_at_least_4_dots) : null, false);
        super.onPause();
    }
}
