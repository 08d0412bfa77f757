package com.valledex.applock.ui.component.uninstall;

import app.base.BaseLockActivity;

/**
 * Protects the app from being uninstalled, through device admin.
 */
public final class UninstallProtectionActivity extends BaseLockActivity {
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
