/*
 * Diffs Theme lists for ThemeAdapter: identity by thumb_url, contents by equals, and a payload
 * only when isUsed changes.
 */
package app.ui.theme;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.valledex.applock.data.model.Theme;

public final class ThemeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Theme oldItem = (Theme) obj, newItem = (Theme) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Theme oldItem = (Theme) obj, newItem = (Theme) obj2;
        // Two items with the same thumb_url count as the same row even if other fields differ.
        return Intrinsics.areEqual(oldItem.getThumb_url(), newItem.getThumb_url());
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        Theme oldItem = (Theme) obj, newItem = (Theme) obj2;
        // TRUE marks a change in used state only; null means no such payload.
        return oldItem.isUsed() != newItem.isUsed() ? Boolean.TRUE : null;
    }
}
