/*
 * Takes each list emitted by the view model's paymentApps LiveData and hands it to the fragment's
 * adapter, then shows or hides the fragment's two empty-state texts. AppProtectListFragment
 * registers it only for the "payment" type, after creating the adapter, so the adapter and binding
 * are set whenever it runs.
 */
package app.protect;

import android.widget.TextView;

import java.util.List;

import adapter.AppProtectAdapter;
import app.binding.FragmentAppListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.ViewModelScopeProvider;
import kotlin.Unit;

/**
 * Built as a one-argument function object for the fragment's observer wrapper; super(1) records
 * that arity.
 */
public final class PaymentAppsObserver extends Lambda implements Function1 {
    public final AppProtectListFragment fragment;

    public PaymentAppsObserver(AppProtectListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // The function type is raw, so the emitted List of AppProtect items arrives as Object.
        List listData = (List) result;
        AppProtectListFragment fragmentAppProtect = fragment;
        AppProtectAdapter appProtectAdapter = fragmentAppProtect.adapter;
        // The adapter is set in onViewCreated. The Intrinsics call always throws; throw null only
        // closes the branch for Java.
        if (appProtectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A null emission fails this check before the adapter receives anything.
        Intrinsics.checkNotNullExpressionValue(listData, "listData");
        appProtectAdapter.setData(listData);
        // The empty-state texts are shown only while the list has no items
        if (listData.isEmpty()) {
            // Example: when no package or name contains "pay", "bank" or "wallet", paymentApps is
            // posted empty and both texts appear; one banking app hides them.
            FragmentAppListBinding binding = fragmentAppProtect.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView noAppText = binding.tvNoAppProtect;
            Intrinsics.checkNotNullExpressionValue(noAppText, "binding.tvNoAppProtect");
            ViewModelScopeProvider.show(noAppText);
            // The binding is read again from the fragment for the second text.
            FragmentAppListBinding binding2 = fragmentAppProtect.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView messageText = binding2.tvMessageNoApp;
            Intrinsics.checkNotNullExpressionValue(messageText, "binding.tvMessageNoApp");
            ViewModelScopeProvider.show(messageText);
        } else {
            FragmentAppListBinding binding = fragmentAppProtect.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView noAppText = binding.tvNoAppProtect;
            Intrinsics.checkNotNullExpressionValue(noAppText, "binding.tvNoAppProtect");
            ViewModelScopeProvider.hide(noAppText);
            FragmentAppListBinding binding2 = fragmentAppProtect.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView messageText = binding2.tvMessageNoApp;
            Intrinsics.checkNotNullExpressionValue(messageText, "binding.tvMessageNoApp");
            ViewModelScopeProvider.hide(messageText);
        }
        // A Kotlin function with no result returns Unit.
        return Unit.INSTANCE;
    }
}
