package com.valledex.applock.ui.component.trash.zoom;

import app.base.BaseLockActivity;

/**
 * Shows one file of the trash full size.
 */
public final class ZoomTrashActivity extends BaseLockActivity {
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
