/*
 * DiffUtil rules for FileItem lists: rows are matched by id, their contents compared with equals,
 * and a change in the select flag is sent as a TRUE payload.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.valledex.applock.data.model.FileItem;

public final class FileItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((FileItem) oldItem, (FileItem) newItem);

    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((FileItem) oldItem).getId() == ((FileItem) newItem).getId();
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // A null payload when select is unchanged makes the adapter rebind the row with no
        // payloads.
        return ((FileItem) oldItem).isSelect() != ((FileItem) newItem).isSelect() ? Boolean.TRUE : null;
    }
}
