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
import app.unhide.UnhideViewModel;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * Adapter for the unhide grid; selection is handled by a VaultFileSelectionListener tied to this
 * adapter.
 */
public final class UnhideFileAdapter extends ListAdapter {


    public final UnhideViewModel viewModel;
    public final Context context;
    public final VaultFileSelectionListener listener;

    public UnhideFileAdapter(@NonNull UnhideViewModel viewModel, @NonNull VaultUnHideActivity context) {
        super(buildConfig());
        Intrinsics.f(viewModel, "viewModel");
        Intrinsics.f(context, "context");
        this.viewModel = viewModel;
        this.context = context;
        // The listener holds this adapter so it can reach the view model.
        VaultFileSelectionListener listener = new VaultFileSelectionListener(this);
        this.listener = listener;

    }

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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItemViewHolder fileItemViewHolder = (FileItemViewHolder) holder;
        Intrinsics.f(fileItemViewHolder, "holder");

        Object item = c(position);
        Intrinsics.e(item, "getItem(position)");
        fileItemViewHolder.bind((FileItem) item, this.listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        FileItemViewHolder viewHolder = (FileItemViewHolder) holder;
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

        return new FileItemViewHolder(binding, context);

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        FileItemViewHolder viewHolder = (FileItemViewHolder) holder;
        Intrinsics.f(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        ItemImageRecyclerviewBinding binding = viewHolder.binding;
        RequestManager requestManager = Glide.with(binding.getRoot());

        // Cancels the pending image load so a recycled holder does not show the previous item's
        // image.
        requestManager.i(new RequestManager.ClearTarget(binding.ivImage));
    }
}
