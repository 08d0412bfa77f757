package com.valledex.applock.ui.component.theme;

import app.base.BaseLockActivity;

/**
 * Lock-screen themes by category.
 */
public final class ThemeActivity extends BaseLockActivity {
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
