/*
 * Returns, when invoked, the default view-model factory of the stored fragment's host activity.
 * This gives PinLockFragment's ViewModelLazy the factory it uses.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class PinLockFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public PinLockFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
