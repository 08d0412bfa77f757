package app.data.dao;

import com.valledex.applock.data.model.AppProtect;

import k2.d_2;
import k2.o_2;

import o2.e_2;

/**
 * Deletes by packageName. If packageName is null, NULL is bound, and since NULL = NULL is never
 * true in SQL, no row is removed.
 */
public final class AppProtectDeleteAdapter extends d_2<AppProtect> {
   public AppProtectDeleteAdapter(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "DELETE FROM `AppProtect` WHERE `packageName` = ?";
   }

   public final void d(e_2 statement, Object entity) {
      AppProtect protect = (AppProtect) entity;
      if (protect.getPackageName() == null) {
         statement.b0(1);
      } else {
         statement.v(1, protect.getPackageName());
      }
   }
}
