/*
 * Supplies the view model factory for a fragment's ViewModelLazy, taken from the host activity's
 * default factory.
 */
package app.lock.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Throws IllegalStateException if called while the fragment has no activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
