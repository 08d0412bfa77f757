package com.valledex.applock.ui.component.intro;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.tabs.TabLayoutMediator;

import ui.intro.IntroTabCallback;
import ui.intro.IntroPageListener;
import ui.intro.IntroTabListener;

import adapter.IntroPagerAdapterAlt;

import app.view.ViewContentCompat;
import viewcompat.WindowDecor;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;

import compat.ContextColors;

import databinding.ActivityIntroBinding;

import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;

/**
 * First intro screen: a swipeable pager of pages with tab indicators, drawn edge to edge behind a
 * transparent status bar with light icons.
 */
public final class IntroActivity extends BaseLockActivity {
    public static final int DEFAULT_PAGE = 0;
    public ActivityIntroBinding binding;

    @Override
    public final void setupToolbar() {
        // The two click handlers get different numeric arguments, which pick which action each one
        // runs.
        binding.skipText.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 10));

        binding.nextButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 8));
    }

    @Override
    public final void setupListeners() {
        // onCreate uses binding right after super.onCreate returns, so binding has to be assigned
        // here before that.
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);

        ViewContentCompat.Listeners.setInsetsListener(binding.root, new IntroTabCallback(this));
        Window window = getWindow();
        Window window2 = getWindow();
        // The layout draws behind the system bars, so the insets listener set above is what keeps
        // content clear of them.
        WindowDecor.drawBehindSystemBars(window2);
        window.setStatusBarColor(ContextColors.Compat.getColor(this, android.R.color.transparent));
        Window window3 = getWindow();
        View decorView = window3.getDecorView();
        // Status bar icons stay light on this screen
        (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window3) :
                Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window3, decorView) :
                        new InsetsControllerLegacy(window3, decorView))
                .setLightStatusBars(false);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.viewPager.setAdapter(new IntroPagerAdapterAlt(this));
        // Keeps one page on each side of the current one built, so swiping to a neighbour shows it
        // at once.
        binding.viewPager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new IntroTabCallback(this)).a();
        binding.viewPager.d.a.add(new IntroPageListener(this));
        binding.tabLayout.a(new IntroTabListener(this));
        // Uses the same "screen_intro" ad placement key as IntroActivity2.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, null, "screen_intro");
    }
}
