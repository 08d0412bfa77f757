package com.valledex.applock.ui.component.settings;

import app.base.BaseLockActivity;

/**
 * The app's settings.
 */
public final class SettingsActivity extends BaseLockActivity {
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
