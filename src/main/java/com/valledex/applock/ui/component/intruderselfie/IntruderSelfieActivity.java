package com.valledex.applock.ui.component.intruderselfie;

import app.base.BaseLockActivity;

/**
 * Intruder selfie settings and the photos taken of intruders.
 */
public final class IntruderSelfieActivity extends BaseLockActivity {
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
