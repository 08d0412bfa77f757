/*
 * Full-size view of one trashed file, passed as a serialized FileItem. It can be recovered
 * (ActionClickListener3 kind 20) or deleted after an interstitial (AdCallback kind 22).
 * setupToolbar puts the item into ZoomViewModel once. When the view model reports the file
 * removed, the screen hands it back to the caller and closes.
 */
package com.valledex.applock.ui.component.trash.zoom;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import ads.nativead.InterstitialUtil;

import app.base.BaseLockActivity;
import app.binding.ActivityZoomTrashBinding;
import app.click.ActionClickListener3;
import app.trash2.ZoomViewModel;

import callbacks.AdCallback;

import com.bumptech.glide.Glide;
import com.valledex.applock.data.model.FileItem;

/**
 * A trashed file (extra key_trash_zoom_image) shown full size, to recover or delete for good; the
 * file is then returned as key_trash_zoom_image so the trash drops it.
 */
public final class ZoomTrashActivity extends BaseLockActivity {
    public ActivityZoomTrashBinding binding;

    public ZoomViewModel viewModel;

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(ZoomViewModel.class);
        binding = ActivityZoomTrashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Finishes without setting a result, so no file is handed back to the trash.
        binding.tvBack.setOnClickListener(view -> finish());
        binding.tvRecover.setOnClickListener(new ActionClickListener3(this, 20));
        binding.tvDelete.setOnClickListener(view -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new AdCallback(this, 22)));
    }

    @Override
    public void setupObservers() {
        viewModel.fileItem.observe(this, item -> Glide.with(this).load(Uri.parse("file://" + item.getUrlNew())).into(binding.ivImage));
        viewModel.removedItem.observe(this, item -> {
            // The removed item goes back under the same key the trash used to send it.
            setResult(RESULT_OK, new Intent().putExtra("key_trash_zoom_image", item));
            finish();
        });
    }

    @Override
    public void setupToolbar() {
        // Only the first creation reads the extra; after recreation the view model already holds
        // the item.
        if (viewModel.fileItem.getValue() == null) {
            viewModel.fileItem.setValue((FileItem) getIntent().getSerializableExtra("key_trash_zoom_image"));
        }
    }
}
