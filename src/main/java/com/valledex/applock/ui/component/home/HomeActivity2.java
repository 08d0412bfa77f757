package com.valledex.applock.ui.component.home;

import app.base.BaseLockActivity;

/**
 * Home, second layout: protected apps and the feature tiles.
 */
public final class HomeActivity2 extends BaseLockActivity {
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
