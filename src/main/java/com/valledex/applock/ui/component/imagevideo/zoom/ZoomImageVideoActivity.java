/*
 * Shows one picked photo or video full size with a select box and hands it back when leaving. The
 * item sits in the view model's mutableFiles, which the observer draws and the checkbox changes in
 * place. Back and the toolbar arrow both return it through finishWithFile.
 */
package com.valledex.applock.ui.component.imagevideo.zoom;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseLockActivity;
import app.binding.ActivityZoomImageVideoBinding;
import app.files.FileViewModel;

import com.bumptech.glide.Glide;
import com.valledex.applock.data.model.FileItem;

/**
 * A device photo or video (extra key_select_video_zoom) shown full size while picking, with its
 * tick; leaving returns the file, ticked or not, as key_select_image_zoom_back.
 */
public final class ZoomImageVideoActivity extends BaseLockActivity {
    public ActivityZoomImageVideoBinding binding;

    public FileViewModel viewModel;

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(FileViewModel.class);
        binding = ActivityZoomImageVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(view -> finishWithFile());
        // The tick is set on the FileItem object itself, without setValue, so the observer does
        // not run again and the image is not reloaded.
        binding.cbSelect.setOnClickListener(view -> viewModel.mutableFiles.getValue().setSelect(binding.cbSelect.isChecked()));
        // Back is routed to the same method as the arrow, so system back also returns the file.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishWithFile();
            }
        });
    }

    @Override
    public void setupObservers() {
        viewModel.mutableFiles.observe(this, item -> {
            binding.cbSelect.setChecked(item.isSelect());
            // The Glide request is bound to this activity, so it stops when the activity is
            // destroyed.
            Glide.with(this).load(item.getUri()).into(binding.ivImage);
        });
    }

    @Override
    public void setupToolbar() {
        // Seeds the view model from the intent only when it holds no item, so a recreated activity
        // keeps the user's tick.
        if (viewModel.mutableFiles.getValue() == null) {
            viewModel.mutableFiles.setValue((FileItem) getIntent().getSerializableExtra("key_select_video_zoom"));
        }
    }

    private void finishWithFile() {
        // RESULT_OK is sent whether or not the file is ticked; the caller reads the tick from the
        // file itself.
        setResult(RESULT_OK, new Intent().putExtra("key_select_image_zoom_back", viewModel.mutableFiles.getValue()));
        finish();
    }
}
