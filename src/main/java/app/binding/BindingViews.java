/*
 * Gives the bindings in this package one lookup: it finds a view under a root by id or throws a
 * NullPointerException naming the id's resource.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up a bound view; a missing one fails the way generated bindings do. */
final class BindingViews {
    private BindingViews() {
    }

    /**
     * T is inferred from the caller's assignment, so a type mismatch throws ClassCastException at
     * the caller, not here.
     */
    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
