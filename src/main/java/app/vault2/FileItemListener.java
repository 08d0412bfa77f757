/*
 * Callbacks a file row raises: plain click, select and deselect with the row position, and long
 * click.
 */
package app.vault2;

import androidx.annotation.NonNull;

import com.valledex.applock.data.model.FileItem;

public interface FileItemListener {

    void onItemClick(@NonNull FileItem item);
    void onItemSelected(@NonNull FileItem item, int position);
    void onItemDeselected(@NonNull FileItem item, int position);
    void onItemLongClick(@NonNull FileItem item);
}
