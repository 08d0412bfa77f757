package app.ui.theme;

import ag.k_2;

import androidx.recyclerview.widget.DiffUtil;

import com.valledex.applock.data.model.Theme;

public final class ThemeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object obj, Object obj2) {
        Theme oldItem = (Theme) obj, newItem = (Theme) obj2;
        return k_2.a(oldItem, newItem);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        Theme oldItem = (Theme) obj, newItem = (Theme) obj2;
        return k_2.a(oldItem.getThumb_url(), newItem.getThumb_url());
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        Theme oldItem = (Theme) obj, newItem = (Theme) obj2;
        return oldItem.isUsed() != newItem.isUsed() ? Boolean.TRUE : null;
    }
}
