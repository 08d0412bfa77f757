package com.valledex.applock.ui.component.firstentry.search;

import app.base.BaseLockActivity;

/**
 * Searches the apps to lock during the first run.
 */
public final class SearchEntryActivity extends BaseLockActivity {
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
