/*
 * Adapter for the list of image and video files whose selection state lives in FilesViewModel.
 * Lists are diffed on a private background thread. Each bound FileItemViewHolder receives the
 * listener built in the constructor, whose callbacks open an item or add and remove it from
 * viewModel.selections, update the item's select flag, publish the selection count and set a done
 * flag once every item of the view model's current list is selected. updateItems and replaceItems
 * also write the new list into the view model's current DataResource, which those callbacks read
 * for bounds checks and lookups.
 */
package app.media.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageRecyclerviewBinding;
import app.files.lock.FilesViewModel;
import app.ui.fileaction.FileItemActionListener;
import app.vault2.FileItemDiffCallback;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.data.DataResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

public final class FilesAdapter extends ListAdapter {
    public final FilesViewModel filesViewModel;
    public final ImagesVideosActivity imagesActivity;
    public final FileItemActionListener recyclerFileItemListener;

    public FilesAdapter(FilesViewModel filesViewModel, ImagesVideosActivity imagesVideosActivity) {
        super(buildConfig());
        this.filesViewModel = filesViewModel;
        this.imagesActivity = imagesVideosActivity;

        // Created once per adapter and shared by every bound row.
        this.recyclerFileItemListener = new FileItemActionListener() {
            @Override
            public void onItemClick(FileItem item, int position) {
                FilesAdapter.this.filesViewModel.scanStage = position;
                FilesAdapter.this.filesViewModel._selectedFile.setValue(item);
            }

            @Override
            public void onItemLongClick(FileItem item, int position) {
                FilesViewModel viewModel = FilesAdapter.this.filesViewModel;
                LiveData mediaResult = viewModel.mediaResult;
                DataResource result = (DataResource) mediaResult.getValue();
                Integer totalCount = null;
                List items;
                Integer itemCount;
                // Positions at or past the end of the view model's current list, or a missing
                // list, are ignored.
                if (result != null && (items = (List) result.data) != null) {
                    itemCount = items.size();
                } else {
                    itemCount = null;
                }
                if (itemCount != null && itemCount.intValue() > position) {
                    ArrayList selectedFiles = viewModel.selections;
                    // ArrayList.add does not check whether the item is already present, so a
                    // repeated call appends it again and raises the count.
                    selectedFiles.add(item);
                    viewModel._progress.setValue(selectedFiles.size());
                    DataResource current = (DataResource) mediaResult.getValue();
                    List currentItems;
                    FileItem selectedItem;
                    if (current != null && (currentItems = (List) current.data) != null) {
                        // The select flag is set on the list element at position, not on the item
                        // argument.
                        selectedItem = (FileItem) currentItems.get(position);
                    } else {
                        selectedItem = null;
                    }
                    boolean allSelected = true;
                    if (selectedItem != null) {
                        selectedItem.setSelect(true);
                    }
                    DataResource latest = (DataResource) mediaResult.getValue();
                    if (latest != null) {
                        List latestItems = (List) latest.data;
                        if (latestItems != null) {
                            totalCount = latestItems.size();
                        }
                    }
                    if (totalCount != null) {
                        DataResource resultNow = (DataResource) mediaResult.getValue();
                        List itemsNow;
                        // The done flag turns TRUE only when the list size equals the selection
                        // size. Example: with 5 items and 4 selected, a fifth long click makes
                        // both 5 and posts TRUE.
                        if (resultNow == null || (itemsNow = (List) resultNow.data) == null || itemsNow.size() != selectedFiles.size()) {
                            allSelected = false;
                        }
                        if (allSelected) {
                            viewModel._doneFlag.setValue(Boolean.TRUE);
                        }
                    }
                }
            }

            @Override
            public void onItemMoreClick(FileItem item, int position) {
                FilesViewModel viewModel = FilesAdapter.this.filesViewModel;
                LiveData mediaResult = viewModel.mediaResult;
                DataResource result = (DataResource) mediaResult.getValue();
                Integer currentCount = null;
                List items;
                Integer itemCount;
                if (result != null && (items = (List) result.data) != null) {
                    itemCount = items.size();
                } else {
                    itemCount = null;
                }
                if (itemCount != null && itemCount.intValue() > position) {
                    ArrayList selectedFiles = viewModel.selections;
                    // ArrayList.remove drops only the first element equal to item and does nothing
                    // when it is absent, yet the count is still republished.
                    selectedFiles.remove(item);
                    viewModel._progress.setValue(selectedFiles.size());
                    DataResource current = (DataResource) mediaResult.getValue();
                    List currentItems;
                    FileItem selectedItem;
                    if (current != null && (currentItems = (List) current.data) != null) {
                        selectedItem = (FileItem) currentItems.get(position);
                    } else {
                        selectedItem = null;
                    }
                    if (selectedItem != null) {
                        selectedItem.setSelect(false);
                    }
                    DataResource latest = (DataResource) mediaResult.getValue();
                    List latestItems;
                    Integer totalCount;
                    if (latest != null && (latestItems = (List) latest.data) != null) {
                        totalCount = latestItems.size();
                    } else {
                        totalCount = null;
                    }
                    if (totalCount != null) {
                        DataResource resultNow = (DataResource) mediaResult.getValue();
                        if (resultNow != null) {
                            List itemsNow = (List) resultNow.data;
                            if (itemsNow != null) {
                                currentCount = itemsNow.size();
                            }
                        }
                        // Any list larger than the selection clears the done flag. Example: with 5
                        // items all selected, removing one leaves 5 > 4, so FALSE is posted.
                        if (currentCount.intValue() > selectedFiles.size()) {
                            viewModel._doneFlag.setValue(Boolean.FALSE);
                        }
                    }
                }
            }
        };
    }

    // Diff config with its own single-thread executor.
    private static AsyncDifferConfig buildConfig() {
        // Item comparison comes from FileItemDiffCallback; each adapter builds its own executor,
        // so its diffs run one at a time in submission order.
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(new FileItemDiffCallback());
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    @Override
    public final void submitList(List list) {
        // Delegates unchanged; the diff runs in the background, and the displayed list changes
        // only when it finishes.
        super.submitList(list);
    }

    public final void updateItems(ArrayList list) {
        // The adapter's list updates asynchronously while result.data changes at once, so for a
        // moment the callbacks check positions against the new list while rows still show the old
        // one. Assigning the field does not notify LiveData observers, and with no current
        // DataResource only the adapter changes.
        super.submitList(list);
        DataResource result = (DataResource) this.filesViewModel.mediaResult.getValue();
        if (result != null) {
            result.data = list;
        }
    }

    public final void replaceItems(ArrayList list) {
        // Same steps as updateItems.
        super.submitList(list);
        DataResource result = (DataResource) this.filesViewModel.mediaResult.getValue();
        if (result != null) {
            result.data = list;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItemViewHolder fileItemHolder = (FileItemViewHolder) holder;
        Object item = getItem(position);
        // Every full bind rebuilds the row's listeners and reloads its thumbnail.
        fileItemHolder.bind((FileItem) item, this.recyclerFileItemListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        FileItemViewHolder fileItemHolder = (FileItemViewHolder) holder;
        Object item = getItem(position);
        fileItemHolder.bind((FileItem) item, this.recyclerFileItemListener);
        // A non-empty payload list still gets the full bind above; when its first entry is TRUE,
        // the row's selected state and checkbox are then set from the item's select flag. Other
        // payloads add nothing.
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (Objects.equals(payload, Boolean.TRUE)) {
                boolean isSelected = ((FileItem) getItem(position)).isSelect();
                ItemImageRecyclerviewBinding binding = fileItemHolder.binding;
                binding.rootView.setSelected(isSelected);
                binding.cbChecked.setChecked(isSelected);
            }
        } else {
            // With no payloads, the base class calls the two-argument overload, which binds the
            // row again.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        ItemImageRecyclerviewBinding binding = ItemImageRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new FileItemViewHolder(binding, this.imagesActivity);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        FileItemViewHolder holder = (FileItemViewHolder) viewHolder;
        super.onViewRecycled(holder);
        ItemImageRecyclerviewBinding itemImageRecyclerviewBinding = holder.binding;
        // Clearing the Glide request for ivImage when a row is recycled cancels a pending load so
        // it cannot land on the row's next item, and releases the loaded image.
        RequestManager requestManager = Glide.with(itemImageRecyclerviewBinding.rootView);
        requestManager.clear(itemImageRecyclerviewBinding.ivImage);
    }
}
