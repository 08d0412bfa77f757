package com.valledex.applock.ui.component.theme.preview;

import app.base.BaseLockActivity;

/**
 * Confirms that a theme was applied.
 */
public final class SuccessThemeActivity extends BaseLockActivity {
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
