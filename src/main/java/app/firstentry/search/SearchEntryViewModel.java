/*
 * Keeps the full app list, the last search query and a count of locked entries. It publishes
 * either the whole list or a name-filtered subset through liveFilteredItems. setItems replaces the
 * list and recounts the locks, and filter stores the query and posts its matches. filteredItems is
 * exposed for callers and is not written here.
 */
package app.firstentry.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valledex.applock.data.model.AppProtect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.gartedor.AppLockWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEntryViewModel extends AppLockWatcher {
   /**
    * Number of entries whose lock flag is set. setItems recounts it, and callers adjust it between
    * calls.
    */
   public int lockedCount;
   public final ArrayList<AppProtect> allItems;
   public String query;
   public final ArrayList<AppProtect> filteredItems;
   public final MutableLiveData<List<AppProtect>> liveFilteredItems;

   public SearchEntryViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.allItems = new ArrayList();
      // Starts empty. An empty query is contained in every name, so filtering with it matches
      // every entry.
      this.query = new String();
      this.filteredItems = new ArrayList();
      this.liveFilteredItems = new MutableLiveData<>();
   }

   public final void filter(String query) {
      Intrinsics.checkNotNullParameter(query, "textQuery");
      this.query = query;
      ArrayList<AppProtect> matches = new ArrayList<>();
      Iterator<AppProtect> iterator = this.allItems.iterator();

      while(iterator.hasNext()) {
         AppProtect protect = iterator.next();
         String name = protect.getName();
         Locale locale = Locale.ROOT;
         // Both sides are lower-cased with the root locale, so matching ignores case the same way
         // whatever the device language. The query is also trimmed: " MAIL " becomes "mail" and
         // matches "My Mailbox".
         name = name.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         String lowerQuery = query.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         if (StringsKt.contains(name, StringsKt.trim(lowerQuery).toString(), false)) {
            matches.add(protect);
         }
      }

      // A new list is posted each time; allItems itself is not changed by filtering.
      this.liveFilteredItems.setValue(matches);
   }

   public final void setItems(List<AppProtect> list) {
      boolean empty = list.isEmpty();
      int locked = 0;
      int next;
      // Counts the entries with the lock flag set; an empty list leaves the count at 0.
      if (!empty) {
         Iterator<AppProtect> iterator = list.iterator();

         int count;
         for(count = 0; iterator.hasNext(); count = next) {
            AppProtect protect = iterator.next();
            next = count;
            if (protect.isLock()) {
               next = count + 1;
               count = next;
               // Guards against the count wrapping past Integer.MAX_VALUE, which would make it
               // negative.
               if (next < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
               }
            }
         }

         locked = count;
      }

      this.lockedCount = locked;
      // Clears and refills the existing list, so every holder of the allItems reference sees the
      // new contents.
      this.allItems.clear();
      this.allItems.addAll(list);
      // Posts allItems itself rather than a copy, so later in-place edits to allItems reach the
      // posted value.
      this.liveFilteredItems.setValue(this.allItems);
   }
}
