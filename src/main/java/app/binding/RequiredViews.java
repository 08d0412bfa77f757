/*
 * A static-only helper whose private constructor keeps it from being instantiated. Bindings import
 * find statically and call it once per required view.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The look-up the hand-written bindings of the home, permission and intruder screens share: a
 * view the binding needs, or the error naming the id that the layout lacks.
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    /**
     * T is inferred from the assignment target, so a view of another class fails with
     * ClassCastException at the caller's assignment, not here. A missing id throws
     * NullPointerException carrying the id's resource name.
     */
    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
