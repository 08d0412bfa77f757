/*
 * List adapter for the vault's file grid. It shows FileItem rows through FileItemViewHolder and
 * reports clicks and selection changes to the VaultViewModel. List differences are computed on a
 * background thread by FileItemDiffCallback, whose selection payload lets a checkbox toggle
 * refresh only the selected state. The helpers that replace or shrink the list both submit it for
 * display and write it into the view model's current file result, so the adapter and the view
 * model hold the same list.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageRecyclerviewBinding;
import app.data.DataResource;
import app.vault.VaultViewModel;

import com.valledex.applock.data.model.FileItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class FileItemAdapter extends ListAdapter {

    public final VaultViewModel vaultsViewModel;
    public final Context context;


    public FileItemAdapter(@NonNull VaultViewModel viewModel, @NonNull Context context) {
        super(buildConfig());
        Intrinsics.checkNotNullParameter(viewModel, "vaultsViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.vaultsViewModel = viewModel;
        this.context = context;

        // Select and deselect change the view model's selected set and the item's own flag
        // together, then publish the set's size; selecting a third item publishes 3. A plain click
        // sends the item to selectedFileUpdate, a long click to fileUpdate.
        this.listener = new FileItemListener() {

            @Override
            public void onItemClick(@NonNull FileItem item) {
                vaultsViewModel.getSelectedFileUpdate().setValue(item);
            }

            @Override
            public void onItemSelected(@NonNull FileItem item, int position) {
                vaultsViewModel.getSelectedVaultFiles().add(item);
                item.setSelect(true);
                vaultsViewModel.getCountUpdate().setValue(vaultsViewModel.getSelectedVaultFiles().size());
            }

            @Override
            public void onItemDeselected(@NonNull FileItem item, int position) {
                vaultsViewModel.getSelectedVaultFiles().remove(item);
                item.setSelect(false);
                vaultsViewModel.getCountUpdate().setValue(vaultsViewModel.getSelectedVaultFiles().size());
            }

            @Override
            public void onItemLongClick(@NonNull FileItem item) {
                vaultsViewModel.getFileUpdate().setValue(item);
            }
        };

    }

    public final FileItemListener listener;

    /**
     * Every adapter gets its own single-thread executor for diffing, so list comparisons run off
     * the main thread one at a time.
     */
    private static AsyncDifferConfig buildConfig() {
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(new FileItemDiffCallback());
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    @Override
    public void submitList(@Nullable List newList) {
        super.submitList(newList);
    }

    /**
     * The list is written into the DataResource currently held by getFileLockResult without
     * setValue, so observers of that LiveData are not notified. Nothing is stored when it holds no
     * value.
     */
    public void applyFileList(ArrayList fileList) {
        submitList(fileList);

        DataResource data = vaultsViewModel.getFileLockResult().getValue();
        if (data != null) {
            data.data = fileList;
        }
    }

    /**
     * Same steps as applyFileList.
     */
    public void applyFileListCopy(ArrayList fileList) {
        submitList(fileList);

        DataResource data = vaultsViewModel.getFileLockResult().getValue();
        if (data != null) {
            data.data = fileList;
        }
    }

    public void removeSelected(@NonNull List<FileItem> selectedRemoved) {
        Intrinsics.checkNotNullParameter(selectedRemoved, "selectedRemoved");
        VaultViewModel viewModel = vaultsViewModel;
        // With no current value or no list in it, the method does nothing.
        DataResource data = viewModel.getFileLockResult().getValue();
        List list = null;
        if (data != null) {
            list = (List) data.data;
        }
        if (list != null) {
            // A new list is built instead of editing the old one, because ListAdapter ignores a
            // resubmitted instance it already holds. removeAll matches by equals, so every entry
            // equal to a selected item is dropped.
            List mutableList = new ArrayList();
            mutableList.addAll(list);
            mutableList.removeAll(selectedRemoved);
            submitList(mutableList);
            // Example: 5 files with 2 selected leaves 3 rows; removing all 5 leaves none and sets
            // getUnlockDone to true.
            if (mutableList.size() <= 0) {
                viewModel.getUnlockDone().setValue(Boolean.TRUE);
            }

            DataResource data2 = viewModel.getFileLockResult().getValue();
            if (data2 != null) {
                data2.data = mutableList;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItemViewHolder itemViewHolder = (FileItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");

        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        itemViewHolder.bind((FileItem) item, this.listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        FileItemViewHolder viewHolder = (FileItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Object item = getItem(position);

        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        viewHolder.bind((FileItem) item, this.listener);

        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);

        } else if (Intrinsics.areEqual(payloads.get(0), Boolean.TRUE)) {

            boolean isItemSelected = ((FileItem) getItem(position)).isSelect();

            ItemImageRecyclerviewBinding itemBinding = viewHolder.binding;
            itemBinding.getRoot().setSelected(isItemSelected);
            itemBinding.cbChecked.setChecked(isItemSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemImageRecyclerviewBinding binding =
                ItemImageRecyclerviewBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent);

        return new FileItemViewHolder(binding, context);

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        FileItemViewHolder viewHolder = (FileItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        ItemImageRecyclerviewBinding binding = viewHolder.binding;
        RequestManager requestManager = Glide.with(binding.getRoot());

        requestManager.clear(binding.ivImage);
    }


}
