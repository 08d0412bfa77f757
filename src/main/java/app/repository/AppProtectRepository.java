/*
 * A thin layer over ProtectDao in which every method forwards to one DAO call. Several names map
 * to the same call: six writers use insertAppProtect, two readers each serve all apps and locked
 * apps, and four deleters serve file items. Only addProtect does more, scanning every row for the
 * package before inserting. The same holder object is kept in both t_2 fields, and dataSource is
 * stored as given.
 */
package app.repository;

import androidx.lifecycle.t_2;

import app.data.AppLockDataSource;
import app.data.dao.ProtectDao;

import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.data.model.FileItem;

import java.util.ArrayList;

/**
 * Every view model's access to the protected-app and hidden-file tables. Writes of an app row
 * replace the row of its package (the DAO inserts with OR REPLACE); addProtect alone keeps a row
 * that is already there, so seeding the table at each launch keeps the user's locks.
 */
public final class AppProtectRepository {
    public final AppLockDataSource dataSource;

    public final t_2 fileLockRegular;

    public final t_2 fileStore;

    public final ProtectDao protectDao;

    public AppProtectRepository(AppLockDataSource dataSource, t_2 daoHolder) {
        this.dataSource = dataSource;
        this.fileLockRegular = daoHolder;
        this.fileStore = daoHolder;
        // The DAO is read from the holder once, here, so later changes to the holder's field do
        // not reach this repository.
        this.protectDao = daoHolder.b;
    }

    public void addProtect(AppProtect appProtect) {
        // Every row is loaded on each call. With n stored apps, one call costs one query plus up
        // to n comparisons, so seeding m apps costs m full reads.
        for (AppProtect stored : protectDao.getAllAppProtects()) {
            // Matching is by package name alone, so an incoming object for an existing package is
            // dropped even if its lock or name differ. A stored row with a null package name makes
            // equals throw.
            if (stored.getPackageName().equals(appProtect.getPackageName())) {
                return;
            }
        }
        protectDao.insertAppProtect(appProtect);
    }

    /**
     * Inserts without checking first, so the given lock state overwrites the stored one.
     */
    public void saveProtect(AppProtect appProtect) {
        protectDao.insertAppProtect(appProtect);
    }

    public void insertAppProtect(AppProtect appProtect) {
        protectDao.insertAppProtect(appProtect);
    }

    public void updateProtect(AppProtect appProtect) {
        protectDao.insertAppProtect(appProtect);
    }

    public void updateAppProtect(AppProtect appProtect) {
        protectDao.insertAppProtect(appProtect);
    }

    public void updateApp(AppProtect appProtect) {
        protectDao.insertAppProtect(appProtect);
    }

    public ArrayList<AppProtect> getAll() {
        return protectDao.getAllAppProtects();
    }

    public ArrayList<AppProtect> getAllApps() {
        return protectDao.getAllAppProtects();
    }

    public ArrayList<AppProtect> getAppLocks() {
        return protectDao.getLockedAppProtects();
    }

    public ArrayList<AppProtect> getLockedApps() {
        return protectDao.getLockedAppProtects();
    }

    public ArrayList<AppProtect> getUnlockedApps() {
        return protectDao.getUnlockedAppProtects();
    }

    public void delete(AppProtect appProtect) {
        protectDao.deleteAppProtect(appProtect);
    }

    public ArrayList<FileItem> getFileLockDatabase() {
        return protectDao.getFileItems();
    }

    /**
     * An overload of delete: the argument's static type picks between the file-item call and the
     * app call.
     */
    public void delete(FileItem fileItem) {
        protectDao.deleteFileItem(fileItem);
    }

    public void deleteFileItem(FileItem fileItem) {
        protectDao.deleteFileItem(fileItem);
    }

    public void deleteItem(FileItem fileItem) {
        protectDao.deleteFileItem(fileItem);
    }

    public void removeFileItem(FileItem fileItem) {
        protectDao.deleteFileItem(fileItem);
    }

    /**
     * Takes only the row id, so the caller does not need to hold the FileItem.
     */
    public void moveToTrash(long id) {
        protectDao.moveToTrash(id);
    }
}
