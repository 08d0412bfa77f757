/*
 * Holds one reusable UPDATE that flags the FileItem with a given id as trashed by setting isTrash
 * to 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MoveToTrashQuery extends SharedSQLiteStatement {
   public MoveToTrashQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE FileItem SET isTrash = 1 WHERE id = ?";
   }
}
