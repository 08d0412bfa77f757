package com.valledex.applock.ui.component.imagevideo.zoom;

import app.base.BaseLockActivity;

/**
 * Shows one photo or video of the picker full size.
 */
public final class ZoomImageVideoActivity extends BaseLockActivity {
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
