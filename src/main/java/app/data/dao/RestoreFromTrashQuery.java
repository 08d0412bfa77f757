/*
 * Holds one reusable UPDATE that sets isTrash to 0 for the FileItem with a given id, undoing
 * MoveToTrashQuery.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RestoreFromTrashQuery extends SharedSQLiteStatement {
   public RestoreFromTrashQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE FileItem SET isTrash = 0 WHERE id = ?";
   }
}
