/*
 * Writes an AppProtect as one row, binding package name, name and lock flag in the column order of
 * the INSERT. OR REPLACE means a row that conflicts on a key is overwritten instead of making the
 * insert fail.
 */
package app.data.dao;

import com.valledex.applock.data.model.AppProtect;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppProtectInsertAdapter extends EntityInsertionAdapter {
   public AppProtectInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `AppProtect` (`packageName`,`name`,`isLock`) VALUES (?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      AppProtect protect = (AppProtect) entity;
      if (protect.getPackageName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, protect.getPackageName());
      }

      if (protect.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, protect.getName());
      }

      // SQLite has no boolean type, so the lock flag is stored as 1 or 0; the readers in
      // ProtectDaoImpl turn any nonzero value back into true.
      long lockValue;
      if (protect.isLock()) {
         lockValue = 1L;
      } else {
         lockValue = 0L;
      }

      statement.bindLong(3, lockValue);
   }
}
