/*
 * Gives AppDatabase its concrete Room database. It creates the FileItem and AppProtect tables,
 * checks the columns on disk against the expected ones, and lazily creates one ProtectDaoImpl
 * bound to this database. Room calls createOpenHelper and createInvalidationTracker while it sets
 * up the database. The delegate's callbacks create the tables, validate the schema, and record the
 * open connection before starting change tracking. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.valledex.applock.data.local;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ProtectDao;
import app.data.dao.ProtectDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

  /**
   * Cached DAO. It is volatile so that the unlocked check in dao() sees an instance that was fully
   * built inside the lock.
   */
  public volatile ProtectDaoImpl protectDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views, and the tracker watches only
    // the two named tables.
    HashMap hashMap = new HashMap(0);
    HashMap hashMap1 = new HashMap(0);
    return new InvalidationTracker(this, hashMap, hashMap1, "FileItem", "AppProtect");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The identity hash and legacy hash passed after the delegate are
    // compared with the stored ones to detect a schema that differs from this code.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileItem` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `urlOld` TEXT NOT NULL, `urlNew` TEXT NOT NULL, `duration` INTEGER NOT NULL, `uri` TEXT NOT NULL, `size` INTEGER NOT NULL, `date` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isTrash` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppProtect` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `isLock` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the single master row. It has to match the hash given to
        // RoomOpenHelper below, or Room treats the file as having a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9c26f6750cdd90b3164584a922eab89')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FileItem`");
        db.execSQL("DROP TABLE IF EXISTS `AppProtect`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int size = AppDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int size = AppDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection first, because the invalidation tracker sets up its change log on
        // this same connection before any callback's onOpen runs.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int size = AppDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text sync triggers Room left before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(11);
        // Each column gives its name, SQL type, NOT NULL flag, primary-key position (1 for the
        // key, 0 otherwise), no default value, and a source flag. These values must match what
        // createAllTables produced.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("urlOld", new TableInfo.Column("urlOld", "TEXT", true, 0, null, 1));
        hashMap.put("urlNew", new TableInfo.Column("urlNew", "TEXT", true, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap.put("isTrash", new TableInfo.Column("isTrash", "INTEGER", true, 0, null, 1));
        // Foreign keys and indices, both empty for this table.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet1 = new HashSet(0);
        TableInfo expectedFileItem = new TableInfo("FileItem", hashMap, hashSet, hashSet1);
        // Reads the real table layout from the open file. Any difference in a column's type,
        // nullability or key position makes equals fail.
        TableInfo foundFileItem = TableInfo.read(db, "FileItem");
        if (!expectedFileItem.equals(foundFileItem)) {
          // A false result makes Room reject the database. The message shows the expected and
          // found schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "FileItem(com.valledex.applock.data.model.FileItem).\n"
                  + " Expected:\n" + expectedFileItem + "\n"
                  + " Found:\n" + foundFileItem);
        }
        // Same check for AppProtect, whose key is packageName.
        HashMap hashMap1 = new HashMap(3);
        hashMap1.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        hashMap1.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap1.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, null, 1));
        HashSet hashSet2 = new HashSet(0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo expectedAppProtect = new TableInfo("AppProtect", hashMap1, hashSet2, hashSet3);
        TableInfo foundAppProtect = TableInfo.read(db, "AppProtect");
        if (!expectedAppProtect.equals(foundAppProtect)) {
          return new RoomOpenHelper.ValidationResult(false, "AppProtect(com.valledex.applock.data.model.AppProtect).\n"
                  + " Expected:\n" + expectedAppProtect + "\n"
                  + " Found:\n" + foundAppProtect);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9c26f6750cdd90b3164584a922eab89", "0be45186e25ee3776dca810a51c326e2");
    Context context = configuration.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // The two false flags leave the no-backup directory and data-loss recovery unused.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
    // The configured factory builds the actual SQLite helper, with openHelper as its callback.
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  @Override
  public final List<Migration> getAutoMigrations(Map linkedHashMap) {
    // No automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap hashMap = new HashMap();
    // ProtectDao needs no type converters.
    hashMap.put(ProtectDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, because
    // deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so if one fails, neither table is emptied.
      db.execSQL("DELETE FROM `FileItem`");
      db.execSQL("DELETE FROM `AppProtect`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged changes into the main file
      // before VACUUM reclaims the freed pages.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final ProtectDao dao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the locked
    // re-check keeps two threads from each creating one.
    if (protectDao != null) {
      return protectDao;
    } else {
      synchronized (this) {
        if (protectDao == null) {
          protectDao = new ProtectDaoImpl(this);
        }
        return protectDao;
      }
    }
  }
}
