/*
 * Holds the four views of one intruder photo row, which are passed in already resolved. Unlike the
 * screen bindings, it has no inflate method and does no lookup or null check of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_image_intruder, bound by IntruderAdapter: one intruder photo with its date and
 * time.
 */
public final class ItemIntruderBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDate, tvTime;

    /**
     * The caller must pass views from the same item. getRoot returns the card given here, and the
     * other fields are used exactly as passed.
     */
    public ItemIntruderBinding(@NonNull CardView root, @NonNull ImageView ivImage, @NonNull TextView tvDate,
            @NonNull TextView tvTime) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
