/*
 * Shows the intro layout in a light theme. It reuses ActivityIntroBinding but recolours the root,
 * tab strip, skip text and both panels, and switches the status bar icons to dark. It uses its own
 * pager adapter, tab mediator callback, page listener and tab listener. Skip goes to a generic
 * action listener, while next keeps IntroClickListener. As with the other intro, onCreate reads
 * binding right after super.onCreate, so setupListeners must have set it by then.
 */
package com.valledex.applock.ui.component.intro;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bgstudio.applock.evnemex.R;
import com.google.android.material.tabs.TabLayoutMediator;

import ui.intro.IntroActivity2TabListener;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import databinding.ActivityIntroBinding;

import app.click.ActionClickListener3;

import ui.intro.IntroActivity2Listener;
import ui.intro.IntroClickListener;
import ui.intro.IntroActivity2PageListener;

import callbacks.AdCallback;

import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;

import app.ui.tabs.IntroPagerAdapter;

public final class IntroActivity2 extends BaseLockActivity {
    public static final int DEFAULT_PAGE = 0;
    public ActivityIntroBinding binding;

    @Override
    public final void setupToolbar() {
        // Skip uses the shared action listener with code 5 instead of the intro click listener, so
        // skip and next take different paths.
        binding.skipText.setOnClickListener(new ActionClickListener3(this, 5));
        binding.nextButton.setOnClickListener(new IntroClickListener(this, binding, true));
    }

    @Override
    public final void setupListeners() {
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);

        // Content draws behind the system bars once decor fitting is off, so the insets listener
        // on the root decides the padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new AdCallback(this, 8));
        Window window = getWindow();
        Window window2 = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window2, false);
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        Window window3 = getWindow();
        View decorView = window3.getDecorView();
        // Dark status bar icons on the light background
        WindowCompat.getInsetsController(window3, decorView).setAppearanceLightStatusBars(true);

        // Root, tab strip, skip text and both panels all use the same white_f1 colour so they
        // blend together; changing the shade means editing all five calls.
        int backgroundColor = ContextCompat.getColor(this, R.color.white_f1);
        binding.root.setBackgroundColor(backgroundColor);
        // The skip text gets dark_blue_intro so it stays readable on the light background.
        int textColor = ContextCompat.getColor(this, R.color.dark_blue_intro);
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
        binding.viewPager.setOffscreenPageLimit(1);
        // The mediator is attached after setAdapter, because it needs the adapter to build one tab
        // per page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new IntroActivity2Listener(this)).attach();
        binding.viewPager.registerOnPageChangeCallback(new IntroActivity2PageListener(this));
        binding.tabLayout.addOnTabSelectedListener(new IntroActivity2TabListener(this));
        // Uses the same "screen_intro" placement key as IntroActivity.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, null, "screen_intro");
    }
}
