package com.valledex.applock.ui.component.theme.preview;

import app.base.BaseLockActivity;

/**
 * Previews a lock-screen theme before it is applied.
 */
public final class PreviewThemeActivity extends BaseLockActivity {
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
