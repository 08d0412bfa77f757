package com.valledex.applock.ui.component.vault;

import app.base.BaseLockActivity;

/**
 * The vault: hidden photos and videos.
 */
public final class VaultActivity extends BaseLockActivity {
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
