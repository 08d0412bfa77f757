/*
 * Confirmation screen that shows the applied theme's background through
 * PreviewThemeActivity.showBackground, with a native ad below. Its results go back to the
 * preview's successLauncher.
 */
package com.valledex.applock.ui.component.theme.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;
import app.binding.SuccessThemeBinding;
import app.click.ActionClickListener3;

/**
 * Tells that the theme (extra "name_theme_success", its background) is applied. Done returns
 * RESULT_OK, which closes the theme screens (ActionClickListener3 kind 19); back returns it with
 * the theme's name, so the theme list is shown again with the new theme marked.
 */
public final class SuccessThemeActivity extends BaseLockActivity {
    public SuccessThemeBinding binding;

    @Override
    public void setupListeners() {
        binding = SuccessThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String name = getIntent().getStringExtra("name_theme_success");
        // A missing extra becomes "", because the switch in bundledBackground cannot take null. ""
        // is not a bundled value, so it goes to Glide.
        PreviewThemeActivity.showBackground(binding.ivBackground, name == null ? "" : name);
        binding.tvDone.setOnClickListener(new ActionClickListener3(this, 19));
        // Registered with this activity as lifecycle owner, so it is removed on destroy. It is
        // enabled from the start and replaces the default back behaviour.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Uses the captured extra, which may be null, not the "" substitute, so the result
                // carries exactly what came in.
                setResult(Activity.RESULT_OK, new Intent().putExtra("name_theme_success", name));
                finish();
            }
        });
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs binding, which setupListeners sets, so it must come after super.onCreate.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_success_theme");
    }
}
