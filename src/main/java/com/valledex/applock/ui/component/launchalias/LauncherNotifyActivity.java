package com.valledex.applock.ui.component.launchalias;

import app.base.BaseLockActivity;
import app.binding.ActivityLauncherBinding;

/**
 * The splash screen in its second form, with the language and setup routes.
 */
public final class LauncherNotifyActivity extends BaseLockActivity {
    public ActivityLauncherBinding binding;

    @Override
    public void setupListeners() {
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }
}
