package com.valledex.applock.ui.component.vault.unhide;

import app.base.BaseLockActivity;

/**
 * Unhides, shares or deletes vault files.
 */
public final class VaultUnHideActivity extends BaseLockActivity {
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
