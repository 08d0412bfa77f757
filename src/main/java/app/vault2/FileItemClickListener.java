/*
 * Click handler that routes a tap to the FileItemListener by the item's type flag: items with
 * getType true go to onItemLongClick, others to onItemClick. FileItemViewHolder attaches it to the
 * zoom icon, and the items with that flag set are the ones it shows with a play icon and duration.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.valledex.applock.data.model.FileItem;

public final class FileItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FileItem fileItem;
    public final FileItemListener listener;
    public FileItemClickListener(FileItem fileItem, FileItemListener listener, int mode) {
        this.mode = mode;
        this.fileItem = fileItem;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The mode only chooses between two branches that behave the same way, so every mode value
        // routes the click identically.
        switch (mode) {
            case 0:
                FileItem fileItem = this.fileItem;
                FileItemListener recyclerFileItemListener = this.listener;
                // Both captured values are checked before use; a null one throws instead of
                // reaching the listener.
                Intrinsics.checkNotNullParameter(fileItem, "$fileItem");
                Intrinsics.checkNotNullParameter(recyclerFileItemListener, "$recyclerFileItemListener");
                if (fileItem.getType()) {
                    recyclerFileItemListener.onItemLongClick(fileItem);
                    return;
                } else {
                    recyclerFileItemListener.onItemClick(fileItem);
                    return;
                }
            default:
                FileItem fileItem2 = this.fileItem;
                FileItemListener recyclerFileItemListener2 = this.listener;
                Intrinsics.checkNotNullParameter(fileItem2, "$fileItem");
                Intrinsics.checkNotNullParameter(recyclerFileItemListener2, "$recyclerFileItemListener");
                if (fileItem2.getType()) {
                    recyclerFileItemListener2.onItemLongClick(fileItem2);
                    return;
                } else {
                    recyclerFileItemListener2.onItemClick(fileItem2);
                    return;
                }
        }
    }
}
