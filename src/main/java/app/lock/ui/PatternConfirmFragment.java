/*
 * Screen where the user redraws a lock pattern to confirm it. The pattern view reports to a
 * PatternListener, which checks the drawing against the PinViewModel and posts a Boolean to
 * confirmResult; PatternChangeHandler observes that result and updates the screen, both working
 * through showMessage and getBinding. The reset link returns the view model to state 0. The
 * binding is created once per fragment instance and reused when the view is recreated.
 */
package app.lock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.firstentry.ActivityObserver;

import bindings.PatternConfirmBinding;

import com.valledex.applock.ui.component.customview.CustomLockPattern;
import com.bgstudio.applock.evnemex.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.core.content.ContextCompat;

import viewmodel.PinViewModel;

public final class PatternConfirmFragment extends Fragment {
    public static final int $stable;
    /**
     * Inflated on the first getBinding call and then kept for the life of the fragment, not of its
     * view.
     */
    public final Lazy binding;
    /**
     * Store, factory and creation extras come from the three lambdas; factory and extras are taken
     * from the host activity, and none is resolved until the first getValue.
     */
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public PatternConfirmFragment() {
        // Inflates the binding on first access
        final class BindingInitializer extends Lambda implements Function0 {
            BindingInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return PatternConfirmBinding.inflate(PatternConfirmFragment.this.getLayoutInflater());
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PinViewModel.class),
                new ViewModelOwnerLambda(this), new ViewModelFactoryLambda(this), new ViewModelExtrasLambda(this));
    }

    public final PatternConfirmBinding getBinding() {
        return (PatternConfirmBinding) this.binding.getValue();
    }

    public final void showMessage(String str, boolean z) {
        // Without a context the method does nothing, since the requireContext calls below would
        // throw.
        if (getContext() == null) {
            return;
        }
        TextView textView = getBinding().messageText;
        // true is the error state: wrong_state text color with a shake animation, and the drawn
        // pattern stays on screen.
        if (z) {
            // A null message keeps the current text
            textView.setText(str == null ? textView.getText() : str);
            Context context = requireContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.wrong_state));
            textView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shaking));
            return;
        }
        textView.setText(str == null ? textView.getText() : str);
        Context context = requireContext();
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        textView.clearAnimation();
        // The normal state also wipes the pattern view, so every call with false, such as those
        // from onPatternStart and onPause, clears whatever is drawn.
        getBinding().lockPattern.clearPattern();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        PatternConfirmBinding patternConfirmBinding = getBinding();
        patternConfirmBinding.titleText.setText(getString(R.string.confirm_your_password));
        String string = getString(R.string.reset);
        TextView textView = patternConfirmBinding.resetText;
        textView.setText(string);
        // Removes any icons around the reset text.
        textView.setCompoundDrawables(null, null, null, null);
        LiveData liveData = ((PinViewModel) this.viewModel.getValue()).confirmResult;
        PatternChangeHandler patternChangeHandler = new PatternChangeHandler(this);
        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view does not leave a stale observer behind.
        liveData.observe(getViewLifecycleOwner(), new ActivityObserver(25, patternChangeHandler));
        CustomLockPattern lockPattern = getBinding().lockPattern;
        PatternListener patternListener = new PatternListener(this);
        ArrayList listeners = lockPattern.listeners;
        Intrinsics.checkNotNull(listeners);
        // The binding outlives the view, so a recreated view drops the earlier listener first.
        listeners.removeIf(listener -> listener instanceof PatternListener);
        listeners.add(patternListener);
                // Reset: back to drawing the first pattern.
        getBinding().resetText.setOnClickListener(v -> {
            showMessage(null, false);
            ((PinViewModel) this.viewModel.getValue()).changeState(0);
        });
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        Context activity = getActivity();
        // Leaving the screen puts the prompt back in the normal state, which through showMessage
        // also clears a half-drawn pattern.
        showMessage(activity != null ? activity.getString(R.string.connect_at_least_4_dots) : null, false);
        super.onPause();
    }
}
