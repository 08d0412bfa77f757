/*
 * Returns, when invoked, the default view-model factory of the activity hosting the stored
 * fragment. This gives PatternLockFragment's ViewModelLazy its factory.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class PatternLockFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public PatternLockFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
