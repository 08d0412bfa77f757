package com.valledex.applock.ui.component.imagevideo.activity;

import app.base.BaseLockActivity;

/**
 * Picks photos and videos from the device to hide in the vault.
 */
public final class ImagesVideosActivity extends BaseLockActivity {
    @Override
    public void setupListeners() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }
}
