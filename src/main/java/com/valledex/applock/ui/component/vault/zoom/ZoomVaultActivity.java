package com.valledex.applock.ui.component.vault.zoom;

import app.base.BaseLockActivity;

/**
 * Shows one vault file full size.
 */
public final class ZoomVaultActivity extends BaseLockActivity {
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
