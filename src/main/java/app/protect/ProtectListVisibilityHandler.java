package app.protect;

import android.widget.TextView;

import com.valledex.applock.data.model.AppProtect;

import java.util.List;

import adapter.AppProtectAdapter;
import ag.Intrinsics;
import ag.Lambda;
import ag.e_2;
import app.binding.FragmentAppListBinding;
import of.Unit;
import zf.Function1;

/* Übergibt die Liste der geschützten Apps an den Adapter und zeigt die Hinweistexte nur bei leerer Liste an. */
public final class ProtectListVisibilityHandler extends Lambda implements Function1 {
    /**
     * Held strongly, so the fragment stays reachable for as long as this callback is registered.
     */
    public final AppProtectListFragment fragment;

    public ProtectListVisibilityHandler(AppProtectListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Unchecked cast: a value that is not a list fails with a ClassCastException, and the
        // element type is not checked until elements are read.
        List<AppProtect> list = (List<AppProtect>) value;
        AppProtectAdapter adapter = this.fragment.adapter;
        // A missing adapter ends the call by throwing, so the list is never dropped without
        // notice.
        if (adapter != null) {
            Intrinsics.e(list, "listData");
            // The adapter is updated before the views, so the data is in place even if a binding
            // check throws.
            adapter.setData(list);
            if (list.isEmpty()) {
                FragmentAppListBinding binding = this.fragment.binding;
                if (binding != null) {
                    TextView tvNoAppProtect = binding.tvNoAppProtect;
                    Intrinsics.e(tvNoAppProtect, "binding.tvNoAppProtect");
                    e_2.s(tvNoAppProtect);
                    FragmentAppListBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        TextView tvMessageNoApp = binding2.tvMessageNoApp;
                        Intrinsics.e(tvMessageNoApp, "binding.tvMessageNoApp");
                        e_2.s(tvMessageNoApp);
                    } else {
                        Intrinsics.m("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            } else {
                // Any non-empty list hides both texts, including one whose first element is null.
                FragmentAppListBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    TextView tvNoAppProtect2 = binding2.tvNoAppProtect;
                    Intrinsics.e(tvNoAppProtect2, "binding.tvNoAppProtect");
                    e_2.r(tvNoAppProtect2);
                    FragmentAppListBinding binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        TextView tvMessageNoApp2 = binding3.tvMessageNoApp;
                        Intrinsics.e(tvMessageNoApp2, "binding.tvMessageNoApp");
                        e_2.r(tvMessageNoApp2);
                    } else {
                        Intrinsics.m("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            }
            // The return value only satisfies Function1.
            return Unit.a;
        } else {
            Intrinsics.m("adapter");
            throw null;
        }
    }
}
