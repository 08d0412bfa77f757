/*
 * Deletes the AppProtect row whose packageName matches the entity's, binding that one value into
 * the statement's only placeholder.
 */
package app.data.dao;

import com.valledex.applock.data.model.AppProtect;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppProtectDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public AppProtectDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `AppProtect` WHERE `packageName` = ?";
   }

   public final void bind(SupportSQLiteStatement statement, Object entity) {
      AppProtect protect = (AppProtect) entity;
      // A null package name binds SQL NULL, and because `= NULL` is never true in SQL, no row is
      // deleted.
      if (protect.getPackageName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, protect.getPackageName());
      }
   }
}
