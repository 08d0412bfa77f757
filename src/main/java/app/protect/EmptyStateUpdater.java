/*
 * Shows both empty-state texts of an AppProtectListFragment whenever it is invoked. Unlike the
 * list observers, it takes no list and never hides them.
 */
package app.protect;

import android.widget.TextView;

import app.binding.FragmentAppListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.ViewModelScopeProvider;
import kotlin.Unit;

public final class EmptyStateUpdater extends Lambda implements Function0 {
    public final AppProtectListFragment fragment;

    public EmptyStateUpdater(AppProtectListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AppProtectListFragment fragmentAppProtect = fragment;
        // Needs onCreateView to have run; a null binding throws here. The binding is read again
        // before the second text.
        FragmentAppListBinding binding = fragmentAppProtect.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView noAppText = binding.tvNoAppProtect;
        Intrinsics.checkNotNullExpressionValue(noAppText, "binding.tvNoAppProtect");
        ViewModelScopeProvider.show(noAppText);
        FragmentAppListBinding binding2 = fragmentAppProtect.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView messageText = binding2.tvMessageNoApp;
        Intrinsics.checkNotNullExpressionValue(messageText, "binding.tvMessageNoApp");
        ViewModelScopeProvider.show(messageText);
        return Unit.INSTANCE;
    }
}
