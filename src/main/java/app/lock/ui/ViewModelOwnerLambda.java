/*
 * Supplies the view model store for a fragment's ViewModelLazy by handing the fragment to
 * PreferenceUtils.activityViewModelStore; it runs only when the lazy resolves, not at
 * construction.
 */
package app.lock.ui;

import androidx.fragment.app.Fragment;

import util.PreferenceUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PreferenceUtils.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
    }
}
