/*
 * Shows the screen where the user draws a lock pattern, backed by a lazily fetched PinViewModel
 * and a lazily inflated view binding. onCreateView adapts the title and confirm button to the view
 * model's mode, observes patternState and registers a PatternLockListener on the pattern view.
 * That listener posts accepted patterns to the view model or calls showError. onPause and
 * showError keep the error text's colour and shake animation in step.
 */
package app.lock.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.valledex.applock.ui.component.customview.CustomLockPattern;

import java.util.ArrayList;

import binding.PatternLockBinding;
import app.click.ActionClickListener3;
import androidx.core.content.ContextCompat;
import app.firstentry.ActivityObserver;
import viewmodel.PinViewModel;

public final class PatternLockFragment extends Fragment {
    /**
     * Resolved on the first getViewModel call, not in the constructor, because the providers call
     * requireActivity(), which throws IllegalStateException before the fragment is attached.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The first getBinding call inflates the binding, and later calls return that same instance.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());
    public static final int DEFAULT_STATE = 0;
    public static int classInit;

    public final PinViewModel getViewModel() {
        return (PinViewModel) this.viewModel$delegate.getValue();
    }

    public final PatternLockBinding getBinding() {
        return (PatternLockBinding) this.binding$delegate.getValue();
    }

    public PatternLockFragment() {
        PatternLockFactoryProvider patternLockFactoryProvider = new PatternLockFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PinViewModel.class), new PatternLockStoreProvider(this), patternLockFactoryProvider, new PatternLockCreationExtrasProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // When mode is anything other than -1, the title switches to the draw-a-new-pattern text
        // and the confirm button is hidden but keeps its layout space.
        if (getViewModel().mode != -1) {
            getBinding().titleText.setText(getString(com.bgstudio.applock.evnemex.R.string.draw_a_new_pattern));
            getBinding().confirmButton.setVisibility(View.INVISIBLE);
        }
        // Lifecycle owner is the fragment's view, so the observer is removed when the view is
        // destroyed.
        getViewModel().patternState.observe(getViewLifecycleOwner(), new ActivityObserver(25, new PatternLockObserver(this)));
        CustomLockPattern patternView = getBinding().patternView;
        PatternLockListener patternLockListener = new PatternLockListener(this);
        ArrayList listeners = patternView.listeners;
        Intrinsics.checkNotNull(listeners);
        // The listener is appended to the pattern view's own list, and checkNotNull throws
        // NullPointerException if that list is null.
        listeners.add(patternLockListener);
        getBinding().confirmButton.setOnClickListener(new ActionClickListener3(this, 18));
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        showError(false);
        super.onPause();
    }

    /**
     * Leaves the view alone while the fragment has no activity, since requireContext would throw.
     * true applies the wrong_state colour and the shake animation, and false restores black text
     * and stops any animation.
     */
    public final void showError(boolean z10) {
        if (getActivity() != null) {
            TextView textView = getBinding().errorText;
            if (z10) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), com.bgstudio.applock.evnemex.R.color.wrong_state));
                textView.startAnimation(AnimationUtils.loadAnimation(requireContext(), com.bgstudio.applock.evnemex.R.anim.anim_shaking));
                return;
            }
            textView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black));
            textView.clearAnimation();
        }
    }

    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return PatternLockBinding.inflate(getLayoutInflater());
        }
    }
}
