/*
 * Takes each new list of protected apps, passes it to the fragment's adapter, then shows the two
 * empty-state texts for an empty list and hides them otherwise. Unlike ProtectListUpdateHandler,
 * it hides the texts for any non-empty list, even one whose first element is null. The fragment's
 * adapter and binding must be set before the first call. If either is null,
 * UninitializedPropertyAccessException is thrown, after setData when the binding is the missing
 * one.
 */
package app.protect;

import android.widget.TextView;

import com.valledex.applock.data.model.AppProtect;

import java.util.List;

import adapter.AppProtectAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.ViewModelScopeProvider;
import app.binding.FragmentAppListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Übergibt die Liste der geschützten Apps an den Adapter und zeigt die Hinweistexte nur bei leerer Liste an. */
public final class ProtectListVisibilityHandler extends Lambda implements Function1 {
    public final AppProtectListFragment fragment;

    public ProtectListVisibilityHandler(AppProtectListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast is unchecked; a null list is rejected by the check below.
        List<AppProtect> list = (List<AppProtect>) value;
        AppProtectAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "listData");
            // setData runs first, so the adapter holds the new list even if a binding check below
            // throws.
            adapter.setData(list);
            // For example, an empty list shows both texts, and a list of three apps hides both.
            if (list.isEmpty()) {
                FragmentAppListBinding binding = this.fragment.binding;
                if (binding != null) {
                    TextView tvNoAppProtect = binding.tvNoAppProtect;
                    Intrinsics.checkNotNullExpressionValue(tvNoAppProtect, "binding.tvNoAppProtect");
                    ViewModelScopeProvider.show(tvNoAppProtect);
                    FragmentAppListBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        TextView tvMessageNoApp = binding2.tvMessageNoApp;
                        Intrinsics.checkNotNullExpressionValue(tvMessageNoApp, "binding.tvMessageNoApp");
                        ViewModelScopeProvider.show(tvMessageNoApp);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // binding is re-read before each text; both reads hit the same field of the
                // fragment.
                FragmentAppListBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    TextView tvNoAppProtect2 = binding2.tvNoAppProtect;
                    Intrinsics.checkNotNullExpressionValue(tvNoAppProtect2, "binding.tvNoAppProtect");
                    ViewModelScopeProvider.hide(tvNoAppProtect2);
                    FragmentAppListBinding binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        TextView tvMessageNoApp2 = binding3.tvMessageNoApp;
                        Intrinsics.checkNotNullExpressionValue(tvMessageNoApp2, "binding.tvMessageNoApp");
                        ViewModelScopeProvider.hide(tvMessageNoApp2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
