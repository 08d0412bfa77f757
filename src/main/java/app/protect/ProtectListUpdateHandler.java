/*
 * Takes each new list of protected apps, passes it to the fragment's adapter and toggles the two
 * empty-state texts in the fragment's binding. An empty list shows both texts, and a list whose
 * first element is not null hides them. A non-empty list that starts with null leaves the texts as
 * they are and only constructs an EmptyStateUpdater. The fragment's adapter and binding must
 * already be set; otherwise UninitializedPropertyAccessException is thrown.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/* Übergibt die Liste der geschützten Apps an den Adapter und blendet die Hinweistexte je nach Inhalt ein oder aus. */
public final class ProtectListUpdateHandler extends Lambda implements Function1 {
    public final AppProtectListFragment fragment;

    public ProtectListUpdateHandler(AppProtectListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast unchecked, so a value that is not a List fails with
        // ClassCastException; a null list is rejected by the check below.
        List<AppProtect> listData = (List) value;
        AppProtectAdapter appProtectAdapter = this.fragment.adapter;
        
        if (appProtectAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(listData, "listData");
            // The adapter receives the list before any visibility change, so it is updated even if
            // a missing binding throws afterwards.
            appProtectAdapter.setData(listData);
            
            // Update UI visibility for empty state text
            if (listData.isEmpty()) {
                FragmentAppListBinding binding = this.fragment.binding;
                if (binding != null) {
                    TextView tvNoAppProtect = binding.tvNoAppProtect;
                    Intrinsics.checkNotNullExpressionValue(tvNoAppProtect, "binding.tvNoAppProtect");
                    ViewModelScopeProvider.show(tvNoAppProtect);

                    // binding is read again for each text, and each read carries its own null
                    // check.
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
            } else if (((AppProtect) CollectionsKt.firstOrNull(listData)) != null) {
                FragmentAppListBinding binding3 = this.fragment.binding;
                if (binding3 != null) {
                    TextView tvNoAppProtect2 = binding3.tvNoAppProtect;
                    Intrinsics.checkNotNullExpressionValue(tvNoAppProtect2, "binding.tvNoAppProtect");
                    ViewModelScopeProvider.hide(tvNoAppProtect2);

                    FragmentAppListBinding binding4 = this.fragment.binding;
                    if (binding4 != null) {
                        TextView tvMessageNoApp2 = binding4.tvMessageNoApp;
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
            } else {
                // The object is constructed and discarded; nothing here stores or invokes it.
                new EmptyStateUpdater(this.fragment);
            }
            // Unit.INSTANCE is the value a Kotlin Function1 returns when it has no result.
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
