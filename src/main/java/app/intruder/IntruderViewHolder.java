/*
 * Holds one intruder row's view binding and the Context that the adapter's bind code passes to
 * Glide. The binding's root becomes the item view.
 */
package app.intruder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIntruderBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 Mỗi ViewHolder đại diện cho 1 hình ảnh
 */
public final class IntruderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemIntruderBinding binding;
    public final Context context;

    public IntruderViewHolder(ItemIntruderBinding binding, Context context) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }
}
