/*
 * Holds the root, flag image and name text of one language row, all supplied by the caller; it
 * inflates nothing and checks nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_language_setting2, one language row: its flag and its name. LanguageAdapter
 * looks the views up and builds it.
 */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final TextView name;

    public ItemLanguageBinding(@NonNull ConstraintLayout root, @NonNull ImageView flag, @NonNull TextView name) {
        this.root = root;
        this.flag = flag;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
