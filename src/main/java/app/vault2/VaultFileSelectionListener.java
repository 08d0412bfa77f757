package app.vault2;

import ag.Intrinsics;

import androidx.lifecycle.u_2;

import app.resource.DataResource;
import app.unhide.UnhideViewModel;

import com.valledex.applock.data.model.FileItem;

import java.util.List;

import of.Pair;

/**
 * Keeps the view model's selection set and the items' select flags in step, and publishes (total,
 * selected).
 */
public final class VaultFileSelectionListener implements FileItemListener {
    public final UnhideFileAdapter adapter;

    public VaultFileSelectionListener(UnhideFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(FileItem item) {
    }




    /**
     * Updates selection and publishes a new (total, selected) count.
     */
    @Override
    public void onItemSelected(FileItem item, int position) {

        UnhideViewModel viewModel = adapter.viewModel;

        Integer listSize = null;

        DataResource fileResult = (DataResource) viewModel.fileLockResult.d();
        if (fileResult != null) {
            List files = (List) fileResult.data;
            if (files != null) {
                listSize = files.size();
            }
        }

        // Fails if no list is cached, so selection needs a loaded result.
        Intrinsics.c(listSize);

        // Positions beyond the cached list are ignored, which keeps files1.get from going out of
        // range.
        if (listSize > position) {
            // Added without a duplicate check, so the count depends on the collection type of
            // selectedFiles.
            viewModel.selectedFiles.add(item);
            DataResource fileResult1 = (DataResource) viewModel.fileLockResult.d();
            FileItem fileActionFromVault = null;
            if (fileResult1 != null) {
                List files1 = (List) fileResult1.data;
                if (files1 != null) {
                    fileActionFromVault = (FileItem) files1.get(position);
                }
            }
            if (fileActionFromVault != null) {
                fileActionFromVault.setSelect(true);
            }
            u_2 countUpdate = viewModel.countUpdate;
            DataResource data = (DataResource) viewModel.fileLockResult.d();

            int total;
            sizeLookup:
            {
                if (data != null) {

                    List list = (List) data.data;
                    if (list != null) {

                        total = list.size();
                        break sizeLookup;
                    }
                }

                total = 0;
            }

            Integer totalCount = total;
            Integer selectedCount = viewModel.selectedFiles.size();
            // Example: selecting a second item out of 10 publishes (10, 2).
            Pair pair = new Pair(totalCount, selectedCount);
            countUpdate.j(pair);
        }
    }

    /**
     * Clears the selection and publishes a new count.
     */
    @Override
    public void onItemDeselected(FileItem item, int position) {
        UnhideViewModel viewModel = adapter.viewModel;

        Integer listSize = null;

        DataResource fileResult = (DataResource) viewModel.fileLockResult.d();
        if (fileResult != null) {
            List files = (List) fileResult.data;
            if (files != null) {
                listSize = files.size();
            }
        }

        // Fails if no list is cached.
        Intrinsics.c(listSize);

        if (listSize > position) {
            viewModel.selectedFiles.remove(item);
            DataResource fileResult1 = (DataResource) viewModel.fileLockResult.d();
            FileItem fileActionFromVault = null;
            if (fileResult1 != null) {
                List files1 = (List) fileResult1.data;
                if (files1 != null) {
                    fileActionFromVault = (FileItem) files1.get(position);
                }
            }
            if (fileActionFromVault != null) {
                fileActionFromVault.setSelect(false);
            }
            Integer currentSize = null;
            DataResource data3 = (DataResource) viewModel.fileLockResult.d();
            if (data3 != null) {

                List files3 = (List) data3.data;
                if (files3 != null) {
                    currentSize = files3.size();
                }
            }

            // Always true here, since the size check above needed a cached list.
            if (currentSize != null) {

                u_2 countUpdate = viewModel.countUpdate;
                DataResource data = (DataResource) viewModel.fileLockResult.d();

                int total;
                sizeLookup:
                {
                    if (data != null) {

                        List list = (List) data.data;
                        if (list != null) {

                            total = list.size();
                            break sizeLookup;
                        }
                    }

                    total = 0;
                }

                Integer totalCount = total;
                Integer selectedCount = viewModel.selectedFiles.size();
                Pair pair = new Pair(totalCount, selectedCount);
                countUpdate.j(pair);
            }
        }
    }

    @Override
    public void onItemLongClick(FileItem item) {

    }
}
