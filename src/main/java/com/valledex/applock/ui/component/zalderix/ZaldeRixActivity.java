package com.valledex.applock.ui.component.zalderix;

import app.base.BaseLockActivity;

/**
 * Asks for the app's own lock before the app opens.
 */
public final class ZaldeRixActivity extends BaseLockActivity {
    public static final int LOCK_MY_APP_TOKEN = 0;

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
