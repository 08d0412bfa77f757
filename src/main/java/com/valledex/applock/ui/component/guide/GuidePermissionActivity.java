package com.valledex.applock.ui.component.guide;

import app.base.BaseLockActivity;

/**
 * Shows, over the system settings, how to grant a permission.
 */
public final class GuidePermissionActivity extends BaseLockActivity {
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
