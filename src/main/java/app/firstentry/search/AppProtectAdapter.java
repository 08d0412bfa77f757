/*
 * Shows AppProtect entries in a RecyclerView through ListAdapter diffing and routes lock toggles
 * from each row back into SearchEntryViewModel. The toggle callback flips the item's lock flag and
 * adjusts the model's locked counter. It writes the item into the full list, re-runs the current
 * filter, and puts the item into the model's filtered list. A rebind whose first payload is true
 * refreshes only the lock state instead of doing a full bind.
 */
package app.firstentry.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.valledex.applock.data.model.AppProtect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.applock.ui.AppViewHolder;
import app.applock.ui.ToggleCallback;
import app.binding.ItemEntryAppBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppProtectDiffCallback;

public final class AppProtectAdapter extends ListAdapter<AppProtect, AppViewHolder> {
   public final Context context;
   public final SearchEntryViewModel viewModel;
   public final ToggleCallback listener;

   public AppProtectAdapter(SearchEntryViewModel viewModel, Context context) {
      super(new AppProtectDiffCallback());
      this.viewModel = viewModel;
      this.context = context;

      // One callback instance is shared by every row, so all rows report into the same view model.
      this.listener = new ToggleCallback() {
         @Override
         public void onSelectionCleared() {
         }

         @Override
         public void onLockToggled(AppProtect item) {
            int index = 0;
            Intrinsics.checkNotNullParameter(item, "item");
            SearchEntryViewModel model = AppProtectAdapter.this.viewModel;
            // The counter moves before the flag flips: a currently locked item decrements it and
            // an unlocked one increments it. This happens even when the item is not in allItems.
            if (item.isLock()) {
               --model.lockedCount;
            } else {
               ++model.lockedCount;
            }

            ArrayList<AppProtect> items = model.allItems;
            // Only an item that allItems contains by equals is flipped; its slot is then found by
            // package name.
            if (items.contains(item)) {
               item.setLock(item.isLock() ^ true);
               Iterator<AppProtect> iterator = items.iterator();

               int position;
               // Linear scan for the first entry with the same package name; position is its
               // index.
               while(true) {
                  if (iterator.hasNext()) {
                     if (Intrinsics.areEqual(iterator.next().getPackageName(), item.getPackageName())) {
                        position = index;
                        break;
                     }

                     ++index;
                     continue;
                  }

                  position = -1;
                  break;
               }

               items.set(position, item);
               // Re-running the filter with the stored query publishes a fresh match list to
               // liveFilteredItems; it does not write filteredItems.
               model.filter(model.query);
            }

            // filteredItems is updated separately: the item replaces the entry with the same
            // package name, or is appended when no entry matches, which includes the empty-list
            // case.
            items = model.filteredItems;
            boolean found = false;
            if (!items.isEmpty()) {
               Iterator<AppProtect> candidates = items.iterator();

               while(candidates.hasNext()) {
                  if (Intrinsics.areEqual(candidates.next().getPackageName(), item.getPackageName())) {
                     found = true;
                     break;
                  }
               }
            }

            if (found) {
               index = 0;
               int matchIndex = -1;

               for (AppProtect protect : items) {
                  if (Intrinsics.areEqual(protect.getPackageName(), item.getPackageName())) {
                     matchIndex = index;
                     break;
                  }

                  ++index;
               }

               items.set(matchIndex, item);
            } else {
               items.add(item);
            }
         }
      };
   }

   @Override
   public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The inflater comes from the parent's context, so the row uses the same theme as the list.
      ItemEntryAppBinding binding = ItemEntryAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new AppViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(AppViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Binds from the adapter's current submitted list, not from the view model's lists.
      Object current = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
      holder.bind((AppProtect)current, this.listener, this.context);
   }

   @Override
   public final void onBindViewHolder(AppViewHolder holder, int position, List payloads) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // With no payload the superclass falls back to the full two-argument bind. A first payload
      // equal to Boolean true refreshes only the lock state, and any other payload leaves the row
      // as it is.
      if (payloads.isEmpty()) {
         super.onBindViewHolder(holder, position, payloads);
      } else if (Intrinsics.areEqual(payloads.get(0), (Object)true)) {
         Object current = this.getCurrentList().get(position);
         Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
         holder.updateLock((AppProtect)current, this.listener);
      }

   }
}
