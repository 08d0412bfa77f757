/*
 * Builds the first-run intro screen: a pager of intro pages tied to a tab indicator, with skip and
 * next buttons and a native ad slot. setupListeners inflates the binding and lets the window draw
 * behind a transparent status bar. onCreate then wires the adapter, tabs and page listeners onto
 * that binding. It reads binding right after super.onCreate, so the binding must already be set by
 * then.
 */
package com.valledex.applock.ui.component.intro;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.tabs.TabLayoutMediator;

import ui.intro.IntroClickListener;
import ui.intro.IntroTabCallback;
import ui.intro.IntroPageListener;
import ui.intro.IntroTabListener;

import app.ui.tabs.IntroPagerAdapterAlt;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import databinding.ActivityIntroBinding;

import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;

public final class IntroActivity extends BaseLockActivity {
    public static final int DEFAULT_PAGE = 0;
    public ActivityIntroBinding binding;

    @Override
    public final void setupToolbar() {
        // Both buttons get the same listener type. The only difference is the last argument: false
        // here, true for the next button.
        binding.skipText.setOnClickListener(new IntroClickListener(this, binding, false));

        binding.nextButton.setOnClickListener(new IntroClickListener(this, binding, true));
    }

    @Override
    public final void setupListeners() {
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);

        // Decor fitting is turned off below, so content draws behind the system bars and the
        // listener on the root handles the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new IntroTabCallback(this));
        Window window = getWindow();
        Window window2 = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window2, false);
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        Window window3 = getWindow();
        View decorView = window3.getDecorView();
        // Status bar icons stay light on this screen
        WindowCompat.getInsetsController(window3, decorView)
                .setAppearanceLightStatusBars(false);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.viewPager.setAdapter(new IntroPagerAdapterAlt(this));
        // Keeps one page built on each side of the current one, so swiping to a neighbour does not
        // wait for it to be created.
        binding.viewPager.setOffscreenPageLimit(1);
        // attach() must come after setAdapter, because the mediator needs an adapter to build one
        // tab per page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new IntroTabCallback(this)).attach();
        binding.viewPager.registerOnPageChangeCallback(new IntroPageListener(this));
        binding.tabLayout.addOnTabSelectedListener(new IntroTabListener(this));
        // Uses the placement key "screen_intro", which IntroActivity2 also uses.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, null, "screen_intro");
    }
}
