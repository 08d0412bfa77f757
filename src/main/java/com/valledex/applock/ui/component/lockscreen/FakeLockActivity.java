/*
 * Shows only a plain full-screen view in the lock background color; the other two setup hooks do
 * nothing.
 */
package com.valledex.applock.ui.component.lockscreen;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BaseLockActivity;

import com.bgstudio.applock.evnemex.R;

/**
 * Started under the lock overlay so the locked app is not shown behind it; it closes on
 * "notify_finish_fake_lock". Interstitials stay off while it is open.
 */
public final class FakeLockActivity extends BaseLockActivity {
    @Override
    public void setupListeners() {
        // The view is built in code rather than inflated, so no layout file backs this screen.
        View cover = new View(this);
        cover.setBackgroundColor(ContextCompat.getColor(this, R.color.lock_background));
        setContentView(cover);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }
}
