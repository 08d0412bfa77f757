package com.valledex.applock.ui.component.intro;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bgstudio.applock.evnemex.R;
import com.google.android.material.tabs.TabLayoutMediator;

import ui.intro.IntroActivity2TabListener;

import app.view.ViewContentCompat;
import viewcompat.WindowDecor;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;

import compat.ContextColors;

import databinding.ActivityIntroBinding;

import app.click.ActionClickListener3;

import ui.intro.IntroActivity2Listener;
import ui.intro.IntroActivity2PageListener;

import callback.AdCallback;

import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;

import adapter.IntroPagerAdapter;

/**
 * Light-theme version of the intro: same layout and flow as IntroActivity, with a different pager
 * adapter and listeners, an off-white background and dark status bar icons.
 */
public final class IntroActivity2 extends BaseLockActivity {
    public static final int DEFAULT_PAGE = 0;
    public ActivityIntroBinding binding;

    @Override
    public final void setupToolbar() {
        binding.skipText.setOnClickListener(new ActionClickListener3(this, 5));
        binding.nextButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 11));
    }

    @Override
    public final void setupListeners() {
        // onCreate reads binding after super.onCreate, so it must be assigned here first.
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);

        ViewContentCompat.Listeners.setInsetsListener(binding.root, new AdCallback(this, 8));
        Window window = getWindow();
        Window window2 = getWindow();
        // Content runs under the status bar. The AdCallback insets listener set above is what
        // handles the padding.
        WindowDecor.drawBehindSystemBars(window2);
        window.setStatusBarColor(ContextColors.Compat.getColor(this, android.R.color.transparent));
        Window window3 = getWindow();
        View decorView = window3.getDecorView();
        // Dark status bar icons on the light background
        (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window3) :
                Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window3, decorView) :
                        new InsetsControllerLegacy(window3, decorView)).setLightStatusBars(true);

        // Every surface below gets the same white_f1 colour so the panels, tabs and skip label
        // blend into the root background. Changing one means changing all of them.
        int backgroundColor = ContextColors.Compat.getColor(this, R.color.white_f1);
        binding.root.setBackgroundColor(backgroundColor);
        int textColor = ContextColors.Compat.getColor(this, R.color.dark_blue_intro);
        binding.skipText.setTextColor(textColor);
        binding.tabLayout.setBackgroundColor(getColor(R.color.white_f1));
        binding.skipText.setBackgroundColor(getColor(R.color.white_f1));
        binding.firstPanel.setBackgroundColor(getColor(R.color.white_f1));
        binding.secondPanel.setBackgroundColor(getColor(R.color.white_f1));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.viewPager.setAdapter(new IntroPagerAdapter(this));
        // One neighbouring page on each side stays built for smooth swiping.
        binding.viewPager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new IntroActivity2Listener(this)).a();
        binding.viewPager.d.a.add(new IntroActivity2PageListener(this));
        binding.tabLayout.a(new IntroActivity2TabListener(this));
        // Shares the "screen_intro" ad placement key with IntroActivity.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, null, "screen_intro");
    }
}
