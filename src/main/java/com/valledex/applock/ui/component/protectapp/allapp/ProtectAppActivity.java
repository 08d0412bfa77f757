package com.valledex.applock.ui.component.protectapp.allapp;

import app.base.BaseLockActivity;

/**
 * Locks and unlocks apps, by category.
 */
public final class ProtectAppActivity extends BaseLockActivity {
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
