package com.valledex.applock.ui.component.lockscreen;

import app.base.BaseLockActivity;

/**
 * Started under the lock overlay so the locked app is not shown behind it; it closes on
 * "notify_finish_fake_lock". Interstitials stay off while it is open.
 */
public final class FakeLockActivity extends BaseLockActivity {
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
