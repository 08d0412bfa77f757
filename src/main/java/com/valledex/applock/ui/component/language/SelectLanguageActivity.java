package com.valledex.applock.ui.component.language;

import app.base.BaseLockActivity;

/**
 * Chooses the app's language on the first run.
 */
public final class SelectLanguageActivity extends BaseLockActivity {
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
