package com.valledex.applock.ui.component.trash;

import app.base.BaseLockActivity;

/**
 * Files moved to the vault's trash.
 */
public final class TrashActivity extends BaseLockActivity {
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
