/*
 * Selection handler for UnhideFileAdapter rows. It keeps the FileListViewModel's selected items,
 * the select flags in its file list and its progress value in step. Plain and long clicks do
 * nothing. Select and deselect both read the list held by filesResult and act only for a position
 * inside it. Each finishes by posting a Pair of total files and selected count to mutableProgress.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.data.DataResource;
import app.vault3.FileListViewModel;

import com.valledex.applock.data.model.FileItem;

import java.util.List;

import kotlin.Pair;

public final class VaultFileSelectionListener implements FileItemListener {
    public final UnhideFileAdapter adapter;

    public VaultFileSelectionListener(UnhideFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(FileItem item) {
    }




    @Override
    public void onItemSelected(FileItem item, int position) {

        FileListViewModel viewModel = adapter.viewModel;

        Integer listSize = null;

        DataResource fileResult = (DataResource) viewModel.filesResult.getValue();
        if (fileResult != null) {
            List files = (List) fileResult.data;
            if (files != null) {
                listSize = files.size();
            }
        }

        // Throws NullPointerException when filesResult has no value or no list, so a row must not
        // be selected before the files are loaded.
        Intrinsics.checkNotNull(listSize);

        // A position past the end of the list is ignored and leaves the selection unchanged.
        if (listSize > position) {
            viewModel.selectedItems.add(item);
            DataResource fileResult1 = (DataResource) viewModel.filesResult.getValue();
            FileItem fileActionFromVault = null;
            if (fileResult1 != null) {
                List files1 = (List) fileResult1.data;
                if (files1 != null) {
                    // The select flag is set on the list entry at position, not on item itself.
                    fileActionFromVault = (FileItem) files1.get(position);
                }
            }
            if (fileActionFromVault != null) {
                fileActionFromVault.setSelect(true);
            }
            MutableLiveData countUpdate = viewModel.mutableProgress;
            DataResource data = (DataResource) viewModel.filesResult.getValue();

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

                // Falls back to 0 when no list is held at this point.
                total = 0;
            }

            Integer totalCount = total;
            Integer selectedCount = viewModel.selectedItems.size();
            // Example: with 10 files and 3 already selected, selecting one more posts Pair(10, 4).
            Pair pair = new Pair(totalCount, selectedCount);
            countUpdate.setValue(pair);
        }
    }

    @Override
    public void onItemDeselected(FileItem item, int position) {
        FileListViewModel viewModel = adapter.viewModel;

        Integer listSize = null;

        DataResource fileResult = (DataResource) viewModel.filesResult.getValue();
        if (fileResult != null) {
            List files = (List) fileResult.data;
            if (files != null) {
                listSize = files.size();
            }
        }

        // Same rule as in onItemSelected: a missing value or list throws NullPointerException
        // here.
        Intrinsics.checkNotNull(listSize);

        if (listSize > position) {
            viewModel.selectedItems.remove(item);
            DataResource fileResult1 = (DataResource) viewModel.filesResult.getValue();
            FileItem fileActionFromVault = null;
            if (fileResult1 != null) {
                List files1 = (List) fileResult1.data;
                if (files1 != null) {
                    fileActionFromVault = (FileItem) files1.get(position);
                }
            }
            if (fileActionFromVault != null) {
                // As with selection, the flag is cleared on the list entry at position, not on
                // item.
                fileActionFromVault.setSelect(false);
            }
            // The list is read again, and the count is posted only while a list is still present.
            Integer currentSize = null;
            DataResource data3 = (DataResource) viewModel.filesResult.getValue();
            if (data3 != null) {

                List files3 = (List) data3.data;
                if (files3 != null) {
                    currentSize = files3.size();
                }
            }

            if (currentSize != null) {

                MutableLiveData countUpdate = viewModel.mutableProgress;
                DataResource data = (DataResource) viewModel.filesResult.getValue();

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
                Integer selectedCount = viewModel.selectedItems.size();
                Pair pair = new Pair(totalCount, selectedCount);
                // Example: with 10 files and 3 selected, deselecting one posts Pair(10, 2).
                countUpdate.setValue(pair);
            }
        }
    }

    @Override
    public void onItemLongClick(FileItem item) {

    }
}
