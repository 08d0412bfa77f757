package app.data.dao;

import com.valledex.applock.data.model.FileItem;

import k2.e_2;
import k2.o_2;

/**
 * Binds every FileItem column, including id. With OR ABORT, inserting an id that already exists
 * fails rather than overwriting the row.
 */
public final class FileItemInsertAdapter extends e_2 {
   public FileItemInsertAdapter(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "INSERT OR ABORT INTO `FileItem` (`id`,`name`,`urlOld`,`urlNew`,`duration`,`uri`,`size`,`date`,`isSelect`,`type`,`isTrash`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(o2.e_2 statement, Object entity) {
      FileItem item = (FileItem) entity;
      // The caller supplies the id explicitly. It is bound as given, not generated here.
      statement.V(1, item.getId());
      // A null string is bound as SQL NULL, and the read path turns that NULL back into null.
      if (item.getName() == null) {
         statement.b0(2);
      } else {
         statement.v(2, item.getName());
      }

      if (item.getUrlOld() == null) {
         statement.b0(3);
      } else {
         statement.v(3, item.getUrlOld());
      }

      if (item.getUrlNew() == null) {
         statement.b0(4);
      } else {
         statement.v(4, item.getUrlNew());
      }

      statement.V(5, item.getDuration());
      if (item.getUri() == null) {
         statement.b0(6);
      } else {
         statement.v(6, item.getUri());
      }

      statement.V(7, item.getSize());
      if (item.getDate() == null) {
         statement.b0(8);
      } else {
         statement.v(8, item.getDate());
      }

      // Each boolean is stored as exactly 1 or 0, which the isTrash = 0 and isTrash = 1 queries
      // depend on.
      long flagValue;
      if (item.isSelect()) {
         flagValue = 1L;
      } else {
         flagValue = 0L;
      }

      statement.V(9, flagValue);
      if (item.getType()) {
         flagValue = 1L;
      } else {
         flagValue = 0L;
      }

      statement.V(10, flagValue);
      long trashValue;
      if (item.isTrash()) {
         trashValue = 1L;
      } else {
         trashValue = 0L;
      }

      statement.V(11, trashValue);
   }
}
