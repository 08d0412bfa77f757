/*
 * Runs the vault's media picker: media loads into a three-column grid, the user ticks files or
 * zooms one, and hide goes through an interstitial. When the hide job signals done, the activity
 * returns key_vault_update and closes. On API 30+ without all-files access it loads nothing and
 * starts the view model's poll timer instead.
 */
package com.valledex.applock.ui.component.imagevideo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.nativead.InterstitialUtil;

import app.base.BaseLockActivity;
import app.binding.ActivityImagesVideosBinding;
import app.click.ActionClickListener3;
import app.data.DataResource;
import app.dispatch.MultiActionCallback;
import app.files.lock.FilesViewModel;
import app.imagevideo.ImagesVideosListener;
import app.media.picker.FilesAdapter;
import app.permission.sheet.WhyDoesAppLockSheet;

import callbacks.AdCallback;

import com.bgstudio.applock.evnemex.R;

/**
 * Picks photos (extra key_vault_chose_image_video true) or videos from the device to hide; once
 * they are hidden it returns key_vault_update. Without "All files access" it opens that setting
 * and, once it is granted, comes back by itself.
 */
public final class ImagesVideosActivity extends BaseLockActivity {
    public static final int DEFAULT_FLAG = 0;

    public ActivityImagesVideosBinding binding;

    public FilesViewModel viewModel;

    public FilesAdapter filesAdapter;

    /** The zoomed file; its result is the file with its tick. */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagesVideosListener(this));

    public ActivityImagesVideosBinding getBinding() {
        return binding;
    }

    public FilesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        // The view model is created first because FilesAdapter takes it in its constructor.
        viewModel = new ViewModelProvider(this).get(FilesViewModel.class);
        binding = ActivityImagesVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        filesAdapter = new FilesAdapter(viewModel, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(filesAdapter);
        binding.tvBack.setOnClickListener(view -> finish());
        // Select all and hide both go to listener classes; hide shows an interstitial before
        // AdCallback runs.
        binding.cbSelectAll.setOnClickListener(new ActionClickListener3(this, 2));
        binding.btnHide.setOnClickListener(view -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new AdCallback(this, 6)));
        // The native ad slot at the bottom.
        new ImagesVideosListener(this).onAdClosed();
    }

    @Override
    public void setupObservers() {
        viewModel.mediaResult.observe(this, result -> {
            // The progress bar shows only while the result is Loading; only Success replaces the
            // grid, so any other result keeps the current items.
            binding.progressBar.setVisibility(result instanceof DataResource.Loading ? View.VISIBLE : View.GONE);
            if (result instanceof DataResource.Success) {
                filesAdapter.submitList(result.data);
            }
        });
        viewModel._progress.observe(this, count -> binding.tvCount.setText(
                getString(R.string.vault_selected_count, count, filesAdapter.getItemCount())));
        // The select-all box follows the view model's flag instead of keeping its own state.
        viewModel._doneFlag.observe(this, binding.cbSelectAll::setChecked);
        // The zoom icon of a cell: the file opens full size after the interstitial.
        viewModel._selectedFile.observe(this, item -> new MultiActionCallback(4, this, item).onAdClosed());
        // The hide job is over: the vault reloads.
        viewModel._emptyFlag.observe(this, done -> {
            // Sets RESULT_OK before finishing, so the caller reloads the vault.
            binding.progressBar.setVisibility(View.GONE);
            setResult(RESULT_OK, new Intent().putExtra("key_vault_update", true));
            finish();
        });
    }

    @Override
    public void setupToolbar() {
        // API 30+ without external storage manager access loads nothing: the poll timer starts and
        // the explanation sheet shows.
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            viewModel.storagePollTimer.start();
            new WhyDoesAppLockSheet().show(getSupportFragmentManager(), "WhyDoesAppLockSheet");
        } else if (getIntent().getBooleanExtra("key_vault_chose_image_video", false)) {
            viewModel.getImagesMediaStore(this);
        } else {
            viewModel.getVideosMediaStore(this);
        }
    }
}
