/*
 * Lazily returns the default view-model creation extras of the activity hosting the stored
 * fragment. PatternLockFragment hands it to ViewModelLazy as the extras source.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class PatternLockCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public PatternLockCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
