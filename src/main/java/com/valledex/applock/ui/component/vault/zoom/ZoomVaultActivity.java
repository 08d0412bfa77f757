/*
 * Shows one vault item full size and hands back the item that leaves the vault. setupListeners
 * creates the view model and binding, and the other two setup methods read both, so it must run
 * first. setupToolbar moves the item from the intent into the view model. The observers in
 * setupObservers then draw the item, apply rotation, and on a liveData value return that item as
 * the result and close the screen.
 */
package com.valledex.applock.ui.component.vault.zoom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseLockActivity;
import app.binding.ActivityZoomVaultBinding;
import app.click.ActionClickListener3;

import com.bumptech.glide.Glide;
import com.valledex.applock.data.model.FileItem;

import p6.LockViewModel;
import p6.VaultZoomClickListener;
import p6.ZoomActionClickListener;

/**
 * A hidden photo (extra key_vault_zoom_image) or video (key_vault_zoom_video) shown full size: rotate,
 * share, details, and the actions that take it out of the vault, after which the file is returned
 * as key_vault_unhide so the vault drops it.
 */
public final class ZoomVaultActivity extends BaseLockActivity {
    public static final int STATIC_INIT = 0;

    public ActivityZoomVaultBinding binding;

    public LockViewModel viewModel;

    public LockViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(LockViewModel.class);
        binding = ActivityZoomVaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(view -> finish());
        binding.tvRotate.setOnClickListener(new ZoomActionClickListener(this, 0));
        binding.tvMore.setOnClickListener(new ZoomActionClickListener(this, 1));
        binding.tvInfo.setOnClickListener(new VaultZoomClickListener(this, 0));
        binding.tvShare.setOnClickListener(new VaultZoomClickListener(this, 1));
        binding.tvUnhide.setOnClickListener(new ActionClickListener3(this, 25));
    }

    @Override
    public void setupObservers() {
        viewModel.selectedImage.observe(this, item -> Glide.with(this).load(Uri.parse("file://" + item.getUrlNew())).into(binding.ivImage));
        viewModel.selectedVideo.observe(this, item -> {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setVideoPath(item.getUrlNew());
            binding.videoView.start();
        });
        viewModel.rotationState.observe(this, binding.ivImage::setRotation);
        viewModel.liveData.observe(this, item -> {
            // This is the only result the screen sets. Leaving by back or tvBack returns the
            // default canceled result instead.
            setResult(RESULT_OK, new Intent().putExtra("key_vault_unhide", item));
            finish();
        });
    }

    @Override
    public void setupToolbar() {
        // A non-null value means the view model survived a configuration change. LiveData
        // redelivers its values to the new observers, so the intent is not read again.
        if (viewModel.selectedImage.getValue() != null) {
            return;
        }
        FileItem image = (FileItem) getIntent().getSerializableExtra("key_vault_zoom_image");
        FileItem video = (FileItem) getIntent().getSerializableExtra("key_vault_zoom_video");
        // A video also goes into selectedImage. The guard above therefore sees it, and the image
        // view is given the video's path as well.
        viewModel.selectedImage.setValue(image != null ? image : video);
        if (video != null) {
            viewModel.selectedVideo.setValue(video);
        }
    }
}
