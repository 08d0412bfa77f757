/*
 * Supplies the hosting activity's default creation extras to the fragment's view-model lazy.
 * requireActivity throws if the fragment is not attached when the view model is first built.
 */
package app.protect;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
