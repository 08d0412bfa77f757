package app.vault2;

import ag.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageRecyclerviewBinding;
import app.resource.DataResource;
import app.vault.VaultViewModel;

import com.valledex.applock.data.model.FileItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Vault grid adapter; item events are passed to the view model's live data.
 */
public final class FileItemAdapter extends ListAdapter {

    public final VaultViewModel vaultsViewModel;
    public final Context context;


    public FileItemAdapter(@NonNull VaultViewModel viewModel, @NonNull Context context) {
        super(buildConfig());
        Intrinsics.f(viewModel, "vaultsViewModel");
        Intrinsics.f(context, "context");
        this.vaultsViewModel = viewModel;
        this.context = context;

        this.listener = new FileItemListener() {

            @Override
            public void onItemClick(@NonNull FileItem item) {
                vaultsViewModel.selectedFileUpdate.j(item);
            }

            @Override
            public void onItemSelected(@NonNull FileItem item, int position) {
                // The position is sent as the count, not a selected total.
                vaultsViewModel.countUpdate.j(Integer.valueOf(position));
            }

            @Override
            public void onItemDeselected(@NonNull FileItem item, int position) {
                vaultsViewModel.countUpdate.j(Integer.valueOf(position));
            }

            @Override
            public void onItemLongClick(@NonNull FileItem item) {
                vaultsViewModel.fileUpdate.j(item);
            }
        };

    }

    public final FileItemListener listener;

    private static AsyncDifferConfig buildConfig() {
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(new FileItemDiffCallback());
        // Diffs are computed on a separate single background thread rather than the main thread.
        builder.a = Executors.newSingleThreadExecutor();
        return builder.a();
    }

    @Override
    public void e(@Nullable List newList) {
        super.e(newList);
    }

    /**
     * Submits the list, then points the view model's cached result at the same list so later reads
     * use it.
     */
    public void applyFileList(ArrayList fileList) {
        e(fileList);

        DataResource data = vaultsViewModel.fileLockResult.d();
        if (data != null) {
            data.data = fileList;
        }
    }

    /**
     * Same behaviour as applyFileList.
     */
    public void applyFileListCopy(ArrayList fileList) {
        e(fileList);

        DataResource data = vaultsViewModel.fileLockResult.d();
        if (data != null) {
            data.data = fileList;
        }
    }

    /**
     * Removes the given items from the view model's cached list; the original list is left as it
     * was.
     */
    public void removeSelected(@NonNull List<FileItem> selectedRemoved) {
        Intrinsics.f(selectedRemoved, "selectedRemoved");
        VaultViewModel viewModel = vaultsViewModel;
        DataResource data = viewModel.fileLockResult.d();
        List list = null;
        if (data != null) {
            list = (List) data.data;
        }
        // Nothing happens while no list is cached.
        if (list != null) {
            // Works on a copy so the submitted list is not the one the differ is already holding.
            List mutableList = new ArrayList();
            mutableList.addAll(list);
            mutableList.removeAll(selectedRemoved);
            e(mutableList);
            // An empty result reports unlockDone as true.
            if (mutableList.size() <= 0) {
                viewModel.unlockDone.j(Boolean.TRUE);
            }

            DataResource data2 = viewModel.fileLockResult.d();
            if (data2 != null) {
                data2.data = mutableList;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VaultItemViewHolder itemViewHolder = (VaultItemViewHolder) holder;
        Intrinsics.f(itemViewHolder, "holder");

        Object item = c(position);
        Intrinsics.e(item, "getItem(position)");
        itemViewHolder.bind((FileItem) item, this.listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        VaultItemViewHolder viewHolder = (VaultItemViewHolder) holder;
        Intrinsics.f(viewHolder, "holder");
        Intrinsics.f(payloads, "payloads");
        Object item = c(position);

        Intrinsics.e(item, "getItem(position)");

        viewHolder.bind((FileItem) item, this.listener);

        // With no payload a full bind is done; a TRUE payload refreshes only the selection state.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);

        } else if (Intrinsics.a(payloads.get(0), Boolean.TRUE)) {

            // Read again from the current list so the highlight matches the item's latest
            // selection state.
            boolean isItemSelected = ((FileItem) c(position)).isSelect();

            ItemImageRecyclerviewBinding itemBinding = viewHolder.binding;
            itemBinding.getRoot().setSelected(isItemSelected);
            itemBinding.cbChecked.setChecked(isItemSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        ItemImageRecyclerviewBinding binding =
                ItemImageRecyclerviewBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent);

        return new VaultItemViewHolder(binding, context);

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        VaultItemViewHolder viewHolder = (VaultItemViewHolder) holder;
        Intrinsics.f(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        ItemImageRecyclerviewBinding binding = viewHolder.binding;
        RequestManager requestManager = Glide.with(binding.getRoot());

        // Cancels the pending image load so a recycled holder does not show the previous item's
        // image.
        requestManager.i(new RequestManager.ClearTarget(binding.ivImage));
    }


}
