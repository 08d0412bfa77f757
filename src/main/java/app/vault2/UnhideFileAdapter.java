/*
 * List adapter for the unhide screen's file grid. It shows FileItem rows with FileItemViewHolder
 * and routes their callbacks to a VaultFileSelectionListener that updates the FileListViewModel's
 * selection. Diffing runs on a background thread with FileItemDiffCallback, and a selection-only
 * change arrives as a TRUE payload that refreshes the row's selected state. Unlike
 * FileItemAdapter, it has no helpers that write the list back into its view model; callers pass
 * lists straight to submitList.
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
import app.vault3.FileListViewModel;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.concurrent.Executors;

public final class UnhideFileAdapter extends ListAdapter {


    public final FileListViewModel viewModel;
    public final Context context;
    public final VaultFileSelectionListener listener;

    public UnhideFileAdapter(@NonNull FileListViewModel viewModel, @NonNull VaultUnHideActivity context) {
        super(buildConfig());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewModel = viewModel;
        this.context = context;
        // The listener holds this adapter so it can reach viewModel; one listener is made here and
        // shared by every row.
        VaultFileSelectionListener listener = new VaultFileSelectionListener(this);
        this.listener = listener;

    }

    /**
     * Every adapter creates its own single-thread executor, so diffs run off the main thread one
     * at a time.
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItemViewHolder fileItemViewHolder = (FileItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(fileItemViewHolder, "holder");

        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        fileItemViewHolder.bind((FileItem) item, this.listener);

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
