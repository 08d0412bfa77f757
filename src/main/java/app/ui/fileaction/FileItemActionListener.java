/*
 * Defines callbacks for a click, a long click and a more click on a FileItem; each callback also
 * receives an int.
 */
package app.ui.fileaction;

import com.valledex.applock.data.model.FileItem;

public interface FileItemActionListener {
    void onItemClick(FileItem fileItem, int i);

    void onItemLongClick(FileItem fileItem, int i);

    void onItemMoreClick(FileItem fileItem, int i);
}
