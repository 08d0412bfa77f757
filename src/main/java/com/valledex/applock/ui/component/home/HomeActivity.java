package com.valledex.applock.ui.component.home;

import app.base.BaseLockActivity;

/**
 * Home, first layout: protected apps and the feature tiles.
 */
public final class HomeActivity extends BaseLockActivity {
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
