/*
 * Deletes the FileItem row whose id equals the entity's id, binding that id into the single
 * placeholder; an id with no matching row deletes nothing and raises no error.
 */
package app.data.dao;

import com.valledex.applock.data.model.FileItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileItemDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public FileItemDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `FileItem` WHERE `id` = ?";
   }

   public final void bind(SupportSQLiteStatement statement, Object entity) {
      statement.bindLong(1, ((FileItem) entity).getId());
   }
}
