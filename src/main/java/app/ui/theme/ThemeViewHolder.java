/*
 * ViewHolder that holds the ThemeItemBinding for one theme row, with the binding's root as the
 * item view.
 */
package app.ui.theme;

import androidx.recyclerview.widget.RecyclerView;

import binding.ThemeItemBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ThemeItemBinding binding;

    public ThemeViewHolder(ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.root);
        // Kept so that ThemeAdapter and ThemeImageListener can reach the row's child views.
        this.binding = themeItemBinding;
    }
}
