package app.data.dao;

import k2.o_2;
import k2.s_2;

/**
 * Undoes MoveToTrashQuery by setting isTrash back to 0 for the given id.
 */
public final class RestoreFromTrashQuery extends s_2 {
   public RestoreFromTrashQuery(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "UPDATE FileItem SET isTrash = 0 WHERE id = ?";
   }
}
