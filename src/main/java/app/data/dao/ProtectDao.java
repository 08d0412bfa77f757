/*
 * Declares the reads and writes on protected apps and hidden files, plus default methods that
 * forward to them under other names.
 */
package app.data.dao;

import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.data.model.FileItem;

import java.util.ArrayList;

public interface ProtectDao {

    public void insertFileItem(FileItem fileItem);

    public void insertAppProtect(AppProtect appProtect);

    /**
     * In the shown implementation each getter builds a new list, empty rather than null when no
     * row matches.
     */
    public ArrayList<AppProtect> getLockedAppProtects();

    public ArrayList<AppProtect> getUnlockedAppProtects();

    public ArrayList<AppProtect> getAllAppProtects();

    public void deleteAppProtect(AppProtect appProtect);

    public void deleteFileItem(FileItem fileItem);

    public void moveToTrash(long id);

    public void restoreFromTrash(long id);

    public ArrayList<FileItem> getFileItems();

    public ArrayList<FileItem> getTrashedFileItems();

    /** The same calls under the names some callers use. */
    default void insert(AppProtect appProtect) {
        insertAppProtect(appProtect);
    }

    default void delete(AppProtect appProtect) {
        deleteAppProtect(appProtect);
    }

    /** The service's name for its protected apps: the locked rows. */
    default ArrayList<AppProtect> getAll() {
        // Unlike getAllAppProtects, this drops unlocked rows and, through getLockedAppProtects,
        // returns them in no set order.
        return getLockedAppProtects();
    }
}
