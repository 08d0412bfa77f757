package com.valledex.applock.ui.component.mangedata;

import app.base.BaseLockActivity;

/**
 * Manages and clears the app's data.
 */
public final class ManageDataActivity extends BaseLockActivity {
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
