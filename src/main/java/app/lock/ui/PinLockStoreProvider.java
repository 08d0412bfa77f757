/*
 * Supplies the ViewModelStore for PinLockFragment's view model by handing the stored fragment to
 * PreferenceUtils.activityViewModelStore. ViewModelLazy calls it when the view model is first
 * read.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.PreferenceUtils;

import androidx.fragment.app.Fragment;

public final class PinLockStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public PinLockStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return PreferenceUtils.activityViewModelStore(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
