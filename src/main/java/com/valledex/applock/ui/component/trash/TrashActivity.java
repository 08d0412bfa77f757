/*
 * Shows trashed files in a three-column grid driven by TrashViewModel, whose LiveData feed the
 * adapter and the empty label. Tapping a file, or an item being restored, opens the zoom screen
 * for that file. The view model is created in setupListeners before the adapter, which takes it.
 * setupToolbar loads the list only when no value exists yet, so a recreated activity keeps the
 * list it already loaded.
 */
package com.valledex.applock.ui.component.trash;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseLockActivity;
import app.binding.ActivityTrashBinding;
import app.data.DataResource;
import app.trash.TrashAdapter;
import app.trash.TrashViewModel;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.trash.zoom.ZoomTrashActivity;

import s.DispatchingCallback;

/**
 * The files moved to the trash; one opens full size to be recovered or deleted for good. Leaving
 * returns key_trash_back, so the vault reloads the files that came back.
 */
public final class TrashActivity extends BaseLockActivity {
    public ActivityTrashBinding binding;

    public TrashViewModel viewModel;

    public TrashAdapter trashAdapter;

    /** One file full size; s.DispatchingCallback kind 23 takes the file it returns out of the list. */
    public final ActivityResultLauncher<Intent> zoomLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(this, 23)::onActivityResult);

    @Override
    public void setupListeners() {
        // Created first because the adapter below is built with it.
        viewModel = new ViewModelProvider(this).get(TrashViewModel.class);
        binding = ActivityTrashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        trashAdapter = new TrashAdapter(viewModel, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(trashAdapter);
        binding.tvBack.setOnClickListener(view -> leave());
        // The toolbar's back view and system back both go through leave, so every exit reports
        // RESULT_OK with the same extra.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave();
            }
        });
    }

    @Override
    public void setupObservers() {
        viewModel.trashFiles.observe(this, result -> {
            // Other DataResource states are ignored, which keeps the last list on screen.
            if (result instanceof DataResource.Success) {
                trashAdapter.submitList(result.data);
                binding.tvEmpty.setVisibility(result.data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // The value is not read; any emission shows the empty label.
        viewModel.listEmptied.observe(this, empty -> binding.tvEmpty.setVisibility(View.VISIBLE));
        viewModel.clickedItem.observe(this, this::openZoom);
        viewModel.restoredItem.observe(this, this::openZoom);
    }

    @Override
    public void setupToolbar() {
        // Skipped after a configuration change, when the view model still holds the list, so the
        // list is not loaded twice.
        if (viewModel.trashFiles.getValue() == null) {
            viewModel.getTrashedFileItems();
        }
    }

    private void openZoom(FileItem item) {
        zoomLauncher.launch(new Intent(this, ZoomTrashActivity.class).putExtra("key_trash_zoom_image", item));
    }

    private void leave() {
        // Always true, whether or not anything was recovered.
        setResult(RESULT_OK, new Intent().putExtra("key_trash_back", true));
        finish();
    }
}
