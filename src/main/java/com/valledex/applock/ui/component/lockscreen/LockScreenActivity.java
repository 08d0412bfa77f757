package com.valledex.applock.ui.component.lockscreen;

import app.base.BaseLockActivity;

/**
 * The lock screen as an activity: pattern, PIN or fingerprint.
 */
public final class LockScreenActivity extends BaseLockActivity {
    public static final int LOCK_SCREEN_TOKEN = 0;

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
