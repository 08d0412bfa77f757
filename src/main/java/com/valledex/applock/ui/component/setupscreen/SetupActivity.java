package com.valledex.applock.ui.component.setupscreen;

import app.base.BaseLockActivity;

/**
 * Sets up the lock, a pattern or a PIN.
 */
public final class SetupActivity extends BaseLockActivity {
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
