/*
 * Vault screen: hidden photos and videos in a three-column grid backed by VaultViewModel, with
 * buttons that open the picker, the unhide screen, the trash and a full-size view. Setup is split.
 * setupListeners builds the view model, the binding and the click handlers and hooks a layout
 * listener; setupViews later creates the adapter and starts the database load on the view model's
 * IO scope. The observers feed the adapter and keep the select-all box and the empty label in step
 * with the list, the selection count and the unhide results. Each child screen has its own
 * launcher, and its result comes back through the listener object registered for it.
 */
package com.valledex.applock.ui.component.vault;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseLockActivity;
import app.binding.ActivityVaultBinding;
import app.data.DataResource;
import app.vault.GetFileLockDatabaseCoroutineKt;
import app.vault.ToolbarLayoutListener;
import app.vault.VaultActivityCallbacks;
import app.vault.VaultButtonListener;
import app.vault.VaultClickListener;
import app.vault.VaultMenuClickListener;
import app.vault.VaultResultListener;
import app.vault.VaultTrashResultListener;
import app.vault.VaultViewModel;
import app.vault2.FileItemAdapter;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity;
import com.valledex.applock.ui.component.vault.zoom.ZoomVaultActivity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The vault: hidden photos and videos in a grid with select-all; adds more from the picker, unhides
 * the selected ones, opens one full size, the unhide screen and the trash.
 */
public final class VaultActivity extends BaseLockActivity {
    public ActivityVaultBinding binding;

    public VaultViewModel viewModel;

    /** Set once the screen is laid out (setupViews). */
    public FileItemAdapter vaultsAdapter;

    /** The banner slot's bottom margin as laid out, before the navigation bar's inset is added. */
    public int bannerBottomMargin;

    /** True from opening the unhide screen until this screen shows again. */
    public boolean isProcessing;

    /** The picker; its result says whether files were hidden. */
    public final ActivityResultLauncher<Intent> imageVideoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VaultActivityCallbacks(this));

    /** The trash; its result says whether files came back. */
    public final ActivityResultLauncher<Intent> trashLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VaultTrashResultListener(this, 0));

    /** One file full size; its result is the file it took out of the vault. */
    public final ActivityResultLauncher<Intent> zoomLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VaultResultListener(this, 0));

    /** The unhide screen; its result says whether the vault changed. */
    public final ActivityResultLauncher<Intent> unHideLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VaultResultListener(this, 1));

    /**
     * Public access to the view model for objects that hold only this activity, such as the
     * listeners built below.
     */
    public VaultViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        binding = ActivityVaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read right after inflation, before the insets listener registered next can change the
        // margin.
        bannerBottomMargin = ((ViewGroup.MarginLayoutParams) binding.bannerAds.getRoot().getLayoutParams()).bottomMargin;
        // VaultActivityCallbacks serves both as this insets listener and as the picker's result
        // callback, with a separate instance for each.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new VaultActivityCallbacks(this));
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarLayoutListener(binding, this));

        // Listeners of one class are told apart by their int kind; for example,
        // VaultButtonListener 0, 1 and 2 sit on the add-videos, unhide and manage buttons.
        binding.tvTrash.setOnClickListener(new VaultMenuClickListener(this, 1));
        binding.btnAddImages.setOnClickListener(new VaultMenuClickListener(this, 0));
        binding.btnAddVideos.setOnClickListener(new VaultButtonListener(this, 0));
        binding.btnUnhide.setOnClickListener(new VaultButtonListener(this, 1));
        binding.btnManage.setOnClickListener(new VaultButtonListener(this, 2));
        binding.selectAllCheckbox.setOnClickListener(new VaultClickListener(this, 1));
        binding.tvProtect.setOnClickListener(new VaultClickListener(this, 0));
    }

    @Override
    public void setupObservers() {
        viewModel.getFileLockResult().observe(this, result -> {
            if (result instanceof DataResource.Success) {
                // Other DataResource states leave the grid as it was.
                vaultsAdapter.submitList(result.data);
                showEmpty(result.data);
            }
        });
        viewModel.getSelectedFilesResult().observe(this, result -> {
            // Copied into a new ArrayList, so the adapter gets its own list and not the one the
            // view model holds.
            vaultsAdapter.applyFileList(new java.util.ArrayList<>(result.data));
            showEmpty(result.data);
        });
        // Both events use zoomLauncher and differ only in the extra key the item is put under.
        viewModel.getSelectedFileUpdate().observe(this, item -> openZoom("key_vault_zoom_image", item));
        viewModel.getFileUpdate().observe(this, item -> openZoom("key_vault_zoom_video", item));
        viewModel.getCountUpdate().observe(this, count -> {
            DataResource<List<FileItem>> files = viewModel.getFileLockResult().getValue();
            // Ticked only when every loaded file is selected and there is at least one. For
            // example, 5 of 5 ticks it, while 4 of 5 or 0 of 0 clears it. The Integer count is
            // unboxed for ==.
            binding.selectAllCheckbox.setChecked(files != null && files.data != null && count == files.data.size() && count > 0);
        });
        // A direct all-selected value sets the box regardless of the count check above.
        viewModel.getAllSelectedUpdate().observe(this, binding.selectAllCheckbox::setChecked);
        // After unhiding: the restored files leave the grid.
        viewModel.getFilesUpdate().observe(this, restored -> {
            binding.progressBar.setVisibility(View.GONE);
            // The grid is updated in place from the restored list; no database load starts here.
            vaultsAdapter.removeSelected(restored);
            binding.selectAllCheckbox.setChecked(false);
        });
        // The value is ignored; any emission only hides the progress bar.
        viewModel.getUnlockFlag().observe(this, failed -> binding.progressBar.setVisibility(View.GONE));
        viewModel.getUnlockDone().observe(this, empty -> binding.tvEmpty.setVisibility(View.VISIBLE));
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so coming back from the unhide screen ends the state that
        // performAction set.
        isProcessing = false;
    }

    /** Called once the root is measured: shows the grid and loads the hidden files. */
    public void setupViews() {
        vaultsAdapter = new FileItemAdapter(viewModel, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(vaultsAdapter);
        // Runs in the view model's scope, so the load is cancelled when the view model is cleared,
        // not when this activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> GetFileLockDatabaseCoroutineKt.getFileLockDatabase(viewModel, continuation));
    }

    /** Opens the unhide screen with the first selected file ticked. */
    public void performAction() {
        isProcessing = true;
        DataResource<List<FileItem>> files = viewModel.getFileLockResult().getValue();
        // -1 is sent when nothing is selected or the first selected file is not in the loaded
        // list. For example, a selected id found at position 3 sends 3.
        int index = -1;
        if (files != null && files.data != null && !viewModel.getSelectedVaultFiles().isEmpty()) {
            long id = viewModel.getSelectedVaultFiles().get(0).getId();
            // The index < 0 condition stops at the first match, so duplicate ids give the earliest
            // position.
            for (int i = 0; i < files.data.size() && index < 0; i++) {
                if (files.data.get(i).getId() == id) {
                    index = i;
                }
            }
        }
        unHideLauncher.launch(new Intent(this, VaultUnHideActivity.class).putExtra("key_vault_unhide_index", index));
    }

    /** Asks whether to add photos or videos, under the given title. */
    public void showPicker(String title) {
        CharSequence[] kinds = {getString(R.string.vault_add_images), getString(R.string.vault_add_videos)};
        // which is 0 for the first entry (images) and 1 for videos, so the extra is true only for
        // images.
        new AlertDialog.Builder(this).setTitle(title).setItems(kinds, (dialog, which) -> imageVideoLauncher.launch(
                new Intent(this, ImagesVideosActivity.class).putExtra("key_vault_chose_image_video", which == 0))).show();
    }

    /** Shows the given text in an editable box. */
    public void showInputDialog(String text) {
        EditText input = new EditText(this);
        input.setText(text);
        new AlertDialog.Builder(this).setView(input).setPositiveButton(R.string.vault_ok, null).show();
    }

    private void openZoom(String key, FileItem item) {
        zoomLauncher.launch(new Intent(this, ZoomVaultActivity.class).putExtra(key, item));
    }

    private void showEmpty(List<FileItem> files) {
        // null counts as empty, the same as an empty list.
        binding.tvEmpty.setVisibility(files == null || files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
