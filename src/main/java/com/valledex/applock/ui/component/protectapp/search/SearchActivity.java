package com.valledex.applock.ui.component.protectapp.search;

import app.base.BaseLockActivity;

/**
 * Searches the apps to lock or unlock.
 */
public final class SearchActivity extends BaseLockActivity {
    public static int classInit;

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
