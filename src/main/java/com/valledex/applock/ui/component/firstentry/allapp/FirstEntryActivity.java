package com.valledex.applock.ui.component.firstentry.allapp;

import app.base.BaseLockActivity;

/**
 * Picks the apps to lock on the first run.
 */
public final class FirstEntryActivity extends BaseLockActivity {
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
