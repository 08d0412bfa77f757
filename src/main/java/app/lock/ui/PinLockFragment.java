/*
 * Shows a PIN entry screen with an on-screen keypad, backed by a lazily fetched PinViewModel and a
 * lazily inflated view binding. onCreateView hides the error text depending on the view model's
 * mode, registers a layout listener on the first key and observes pinState. It then wires click
 * handlers to the keypad keys, the return icon, the delete key and the error text.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding.LockKeypadBinding;
import app.binding.PinCircleBinding;
import app.click.ActionClickListener;
import app.click.ActionClickListener3;
import app.firstentry.ActivityObserver;
import viewmodel.PinViewModel;

public final class PinLockFragment extends Fragment {
    /**
     * Resolved on the first getViewModel call. Its providers call requireActivity(), so it must
     * not be read before the fragment is attached.
     */
    public final ViewModelLazy viewModel$delegate;
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());
    public static final int DEFAULT_STATE = 0;

    public final PinViewModel getViewModel() {
        return (PinViewModel) this.viewModel$delegate.getValue();
    }

    public final PinCircleBinding getBinding() {
        return (PinCircleBinding) this.binding$delegate.getValue();
    }

    public PinLockFragment() {
        PinLockFactoryProvider pinLockFactoryProvider = new PinLockFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PinViewModel.class), new PinLockStoreProvider(this), pinLockFactoryProvider, new PinLockCreationExtrasProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Any mode other than -1 hides the error text while keeping its layout space.
        if (getViewModel().mode != -1) {
            getBinding().errorText.setVisibility(View.INVISIBLE);
        }
        PinCircleBinding binding2 = getBinding();
        // The global layout listener fires after layout passes of the key's view tree, when the
        // key's measured size is available to LandscapeMarginUpdater.
        binding2.layoutNumKey.numberOne.getViewTreeObserver().addOnGlobalLayoutListener(new LandscapeMarginUpdater(binding2, this));
        // Observes with the fragment's view as lifecycle owner, so the observer is removed when
        // this fragment's view is destroyed.
        getViewModel().pinState.observe(getViewLifecycleOwner(), new ActivityObserver(26, new PinLockObserver(this)));
        PinCircleBinding binding3 = getBinding();
        ViewGroup root = binding3.layoutNumKey.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "layoutNumKey.root");
        // Every text key on the keypad shares the same click handler.
        int childCount = root.getChildCount();
        for (int i10 = 0; i10 < childCount; i10++) {
            View childAt = root.getChildAt(i10);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            if (childAt instanceof TextView) {
                childAt.setOnClickListener(new ActionClickListener(11, binding3, this));
            }
        }
        // These listeners are set after the loop, so if either view is also a TextView child of
        // the keypad root, the later setOnClickListener replaces the shared handler.
        LockKeypadBinding lockKeypadBinding = binding3.layoutNumKey;
        lockKeypadBinding.returnIcon.setOnClickListener(new PinClickListener(binding3, 1));
        lockKeypadBinding.delete.setOnClickListener(new ActionClickListener3(binding3, 17));
        // Tapping the error text resets the view model to state 0.
        getBinding().errorText.setOnClickListener(v -> getViewModel().changeState(0));
        ConstraintLayout root2 = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return PinCircleBinding.inflate(getLayoutInflater());
        }
    }
}
