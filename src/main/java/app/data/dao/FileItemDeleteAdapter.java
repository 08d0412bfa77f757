package app.data.dao;

import com.valledex.applock.data.model.FileItem;

import k2.d_2;
import k2.o_2;

import o2.e_2;

/**
 * Deletes by id alone, so only the id of the passed item needs to match. Its other fields are
 * ignored.
 */
public final class FileItemDeleteAdapter extends d_2<FileItem> {
   public FileItemDeleteAdapter(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "DELETE FROM `FileItem` WHERE `id` = ?";
   }

   public final void d(e_2 statement, Object entity) {
      statement.V(1, ((FileItem) entity).getId());
   }
}
