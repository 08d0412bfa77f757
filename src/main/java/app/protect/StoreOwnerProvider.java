/*
 * Hands the fragment's view-model lazy the store that PreferenceUtils.activityViewModelStore
 * returns for this fragment. The view model is kept in that store and reused from it, not rebuilt
 * on each access.
 */
package app.protect;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.PreferenceUtils;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return PreferenceUtils.activityViewModelStore(fragment, "requireActivity().viewModelStore");
    }
}
