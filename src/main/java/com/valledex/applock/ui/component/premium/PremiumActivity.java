package com.valledex.applock.ui.component.premium;

import app.base.BaseLockActivity;

/**
 * The premium subscription plans.
 */
public final class PremiumActivity extends BaseLockActivity {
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
