/*
 * Holds the root layout and the picture of one intro page as given by its caller; it has no
 * inflate method, does no lookups and keeps no state beyond the two references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_second_intro_2: the root and the page's picture. SecondIntroFragment looks
 * the views up and builds it.
 */
public final class SecondIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    public SecondIntroBinding(@NonNull ConstraintLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    /**
     * Returns the root passed to the constructor, so the binding and its caller share that one
     * view tree.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
