package com.valledex.applock.ui.component.protectapp.allapp.locksuccess;

import app.base.BaseLockActivity;

/**
 * Confirms that an app was locked.
 */
public final class LockAppSuccessActivity extends BaseLockActivity {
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
