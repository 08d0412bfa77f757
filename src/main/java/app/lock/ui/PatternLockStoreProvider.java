/*
 * Supplies the ViewModelStore for PatternLockFragment's view model by passing the stored fragment
 * to PreferenceUtils.activityViewModelStore. ViewModelLazy calls it on first access to the view
 * model.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.PreferenceUtils;

import androidx.fragment.app.Fragment;

public final class PatternLockStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public PatternLockStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return PreferenceUtils.activityViewModelStore(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
