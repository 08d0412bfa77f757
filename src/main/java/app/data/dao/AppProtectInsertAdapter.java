package app.data.dao;

import com.valledex.applock.data.model.AppProtect;

import k2.e_2;
import k2.o_2;

/**
 * With OR REPLACE, inserting an existing packageName overwrites its name and lock flag, so this
 * call also serves to toggle a lock.
 */
public final class AppProtectInsertAdapter extends e_2 {
   public AppProtectInsertAdapter(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `AppProtect` (`packageName`,`name`,`isLock`) VALUES (?,?,?)";
   }

   @Override
   public final void d(o2.e_2 statement, Object entity) {
      AppProtect protect = (AppProtect) entity;
      if (protect.getPackageName() == null) {
         statement.b0(1);
      } else {
         statement.v(1, protect.getPackageName());
      }

      if (protect.getName() == null) {
         statement.b0(2);
      } else {
         statement.v(2, protect.getName());
      }

      // Locked is stored as 1 and unlocked as 0, matching the isLock = 1 and isLock = 0 queries.
      long lockValue;
      if (protect.isLock()) {
         lockValue = 1L;
      } else {
         lockValue = 0L;
      }

      statement.V(3, lockValue);
   }
}
