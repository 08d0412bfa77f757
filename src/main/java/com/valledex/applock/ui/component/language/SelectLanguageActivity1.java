package com.valledex.applock.ui.component.language;

import app.base.BaseLockActivity;

/**
 * Chooses the app's language on the first run, second layout.
 */
public final class SelectLanguageActivity1 extends BaseLockActivity {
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
