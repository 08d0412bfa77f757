package app.data.dao;

import k2.o_2;
import k2.s_2;

/**
 * Soft delete: the row and its id stay, and only isTrash becomes 1.
 */
public final class MoveToTrashQuery extends s_2 {
   public MoveToTrashQuery(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "UPDATE FileItem SET isTrash = 1 WHERE id = ?";
   }
}
