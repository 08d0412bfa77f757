/*
 * Lists trashed files in a RecyclerView, compares lists on a background thread and hands each
 * row's binding to TrashViewHolder. A single listener turns row events into view model changes:
 * clicks and restores are set on LiveData values, while selection adds to or removes from the view
 * model's selectedItems. removeSelected drops chosen items from the list held in trashFiles,
 * submits what is left and posts to listEmptied when nothing remains.
 */
package app.trash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ItemImageRecyclerviewBinding;
import app.data.DataResource;
import app.vault2.FileItemDiffCallback;

import com.valledex.applock.data.model.FileItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class TrashAdapter extends ListAdapter<FileItem, TrashViewHolder> {
    public final TrashViewModel trashViewModel;
    public final Context context;
    public final TrashItemListener itemListener;

    public TrashAdapter(TrashViewModel trashViewModel, Context context) {
        super(createConfig());
        Intrinsics.checkNotNullParameter(trashViewModel,"trashViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.trashViewModel = trashViewModel;
        this.context = context;
        final TrashAdapter trashAdapter = this;

        // All rows share this listener, so selected items are collected in the view model's
        // selectedItems rather than in the adapter.
        this.itemListener = new TrashItemListener() {
            @Override
            public void onItemClick(FileItem fileItem) {
                TrashViewModel trashViewModel = trashAdapter.trashViewModel;
                trashViewModel.clickedItem.setValue(fileItem);
            }

            @Override
            public void onItemRestore(FileItem fileItem) {
                TrashViewModel trashViewModel = trashAdapter.trashViewModel;
                trashViewModel.restoredItem.setValue(fileItem);
            }

            @Override
            public void onItemSelected(FileItem fileItem) {
                TrashViewModel trashViewModel = trashAdapter.trashViewModel;
                trashViewModel.selectedItems.add(fileItem);
            }

            @Override
            public void onItemDeselected(FileItem fileItem) {
                TrashViewModel trashViewModel = trashAdapter.trashViewModel;
                trashViewModel.selectedItems.remove(fileItem);
            }

        };
    }

    /**
     * Each adapter gets its own single-thread executor for comparing lists. FileItemDiffCallback
     * decides which items match.
     */
    private static AsyncDifferConfig<FileItem> createConfig() {
        AsyncDifferConfig.Builder<FileItem> builder = new AsyncDifferConfig.Builder<FileItem>(new FileItemDiffCallback());
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    @Override
    public final TrashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater bindingLayoutInflater = LayoutInflater.from(parent.getContext());
        ItemImageRecyclerviewBinding itemImageBinding =
                ItemImageRecyclerviewBinding.inflate(bindingLayoutInflater, parent);
        return new TrashViewHolder(itemImageBinding,context);
    }
    @Override
    public final void onBindViewHolder(TrashViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((FileItem) item,this.itemListener);
    }

    @Override
    public final void onBindViewHolder(TrashViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The full bind runs in every payload case. With no payloads, the base method calls the
        // two-argument overload, so the row is bound a second time.
        holder.bind((FileItem) item, this.itemListener);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A first payload equal to Boolean true marks a selection-only change. The item's
            // isSelect value is read again and applied to both the root's selected state and the
            // checkbox.
            if (Intrinsics.areEqual(payloads.get(0), true)) {
                boolean isSelected = ((FileItem) getItem(position)).isSelect();
                holder.binding.rootView.setSelected(isSelected);
                holder.binding.cbChecked.setChecked(isSelected);
            }
        }
    }

    @Override
    public final void submitList(List list) {
        super.submitList(list);
    }

    @Override
    public final void onViewRecycled(TrashViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        ItemImageRecyclerviewBinding recyclerItemImageBinding = holder.binding;
        // Clearing the Glide request for ivImage when a row is recycled stops a load started for
        // the previous item from landing in the reused view.
        RequestManager requestManager = Glide.with(recyclerItemImageBinding.rootView);
        requestManager.getClass();
        requestManager.clear(recyclerItemImageBinding.ivImage);
    }

    public final void removeSelected(List<FileItem> selectedRemoved) {
        Intrinsics.checkNotNullParameter(selectedRemoved, "selectedRemoved");
        TrashViewModel trashViewModel = this.trashViewModel;
        // Hiện tại danh sách được hiển thị
        DataResource<List<FileItem>> value = (DataResource<List<FileItem>>) trashViewModel.trashFiles.getValue();
        // Nothing happens if trashFiles has no value or its data is null.
        List element = value != null ? (List<FileItem>) value.data : null;

        if (element != null) {
            // Tạo danh sách hiện tại có thể kiểm đổi (mutable)
            List mutableItems = new ArrayList();
            // Working on a copy leaves the differ's current list untouched. removeAll uses
            // FileItem equality, so from five items with two selected, three are submitted.
            mutableItems.addAll((Collection) element);
            List selectedFileItems = selectedRemoved;
            mutableItems.removeAll((Collection) selectedFileItems);
            super.submitList(mutableItems);
            // An empty result is reported by posting a new empty list to listEmptied.
            if (mutableItems.size() <= 0) {
                trashViewModel.listEmptied.setValue(new ArrayList());
            }
            DataResource<List<FileItem>> currentValue = (DataResource<List<FileItem>>) trashViewModel.trashFiles.getValue();
            if (currentValue != null) {
                // The reduced list is written into the existing DataResource without setValue.
                // Observers of trashFiles are not notified, but later reads of trashFiles see only
                // the remaining items.
                currentValue.data = mutableItems;
            }
        }
    }
}
