/*
 * Shows the permission guide layout full screen and closes it on any tap; it has no observers or
 * toolbar.
 */
package com.valledex.applock.ui.component.guide;

import android.view.View;

import app.base.BaseLockActivity;

import com.bgstudio.applock.evnemex.R;

/**
 * Shows, over the system settings, how to grant a permission; a tap closes it and leaves the
 * settings screen to the user.
 */
public final class GuidePermissionActivity extends BaseLockActivity {
    @Override
    public void setupListeners() {
        // Inflated with no parent and attached only through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_guide_permission, null, false);
        setContentView(root);
        // The whole root is the tap target, so a tap anywhere closes the guide.
        root.setOnClickListener(view -> finish());
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }
}
