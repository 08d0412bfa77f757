/*
 * Inserts a FileItem as a new row, binding its eleven fields in the column order of the INSERT.
 * Text fields bind SQL NULL when absent, numbers bind as longs, and each boolean binds as 1 or 0.
 */
package app.data.dao;

import com.valledex.applock.data.model.FileItem;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileItemInsertAdapter extends EntityInsertionAdapter {
   public FileItemInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR ABORT means a row that breaks a constraint, such as a duplicate key, makes the
      // statement fail and undoes its changes instead of replacing the existing row as the
      // AppProtect insert does.
      return "INSERT OR ABORT INTO `FileItem` (`id`,`name`,`urlOld`,`urlNew`,`duration`,`uri`,`size`,`date`,`isSelect`,`type`,`isTrash`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      FileItem item = (FileItem) entity;
      statement.bindLong(1, item.getId());
      if (item.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, item.getName());
      }

      if (item.getUrlOld() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, item.getUrlOld());
      }

      if (item.getUrlNew() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, item.getUrlNew());
      }

      statement.bindLong(5, item.getDuration());
      if (item.getUri() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, item.getUri());
      }

      statement.bindLong(7, item.getSize());
      if (item.getDate() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, item.getDate());
      }

      // flagValue is reused for isSelect and then type; each value is set right before its own
      // bind, so moving a bind above its assignment would store the wrong flag.
      long flagValue;
      if (item.isSelect()) {
         flagValue = 1L;
      } else {
         flagValue = 0L;
      }

      statement.bindLong(9, flagValue);
      if (item.getType()) {
         flagValue = 1L;
      } else {
         flagValue = 0L;
      }

      statement.bindLong(10, flagValue);
      long trashValue;
      if (item.isTrash()) {
         trashValue = 1L;
      } else {
         trashValue = 0L;
      }

      statement.bindLong(11, trashValue);
   }
}
