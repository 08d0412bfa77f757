package com.valledex.applock.ui.component.language;

import app.base.BaseLockActivity;

/**
 * Chooses the app's language.
 */
public final class LanguageSettingActivity extends BaseLockActivity {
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
