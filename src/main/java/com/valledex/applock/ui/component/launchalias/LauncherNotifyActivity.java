/*
 * Runs the same splash jobs as LauncherActivity, but here the view model's status LiveData decides
 * when to move on: every emission calls openNextScreen. It reads no saved lock, so it never routes
 * to the lock screen, and it does no consent or ad setup of its own.
 */
package com.valledex.applock.ui.component.launchalias;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import ads.nativead.InterstitialUtil;

import app.base.BaseLockActivity;
import app.binding.ActivityLauncherBinding;
import app.launch.ProgressUpdateListener;
import app.launcher.LauncherAdCloseListener;
import app.launcher.LauncherCompleteListener;
import app.launcher.LauncherViewModel;
import app.launcher.LoadAllAppsCoroutine;
import app.util.AppPreferences;

import callbacks.AdCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The splash screen in its second form, with the language and setup routes. While the progress bar
 * fills it fetches remote config and fills the app table; once its view model reports the splash
 * over, it opens, behind the interstitial, the language choice until one has been saved, then
 * first entry until that is done, then setup.
 */
public final class LauncherNotifyActivity extends BaseLockActivity {
    public static final int I = 0;

    public static final long SPLASH_PROGRESS_MS = 3000;

    public ActivityLauncherBinding binding;

    public LauncherViewModel viewModel;

    @Override
    public void setupListeners() {
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setupObservers() {
        // The view model is created here, and onCreate hands it to LoadAllAppsCoroutine, so that
        // coroutine needs setupObservers to have run first.
        viewModel = new ViewModelProvider(this).get(LauncherViewModel.class);
        // The status value itself is not read; every emission calls openNextScreen.
        viewModel.getStatus().observe(this, status -> openNextScreen());
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueAnimator progress = ValueAnimator.ofInt(0, 100);
        progress.setDuration(SPLASH_PROGRESS_MS);
        // Kind 1 selects this screen's variant of the progress update.
        progress.addUpdateListener(new ProgressUpdateListener(this, 1));
        progress.start();

        // LauncherCompleteListener runs whether the fetch succeeds or fails.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new LauncherCompleteListener(this));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadAllAppsCoroutine(this, viewModel).invoke(continuation));
    }

    public void openNextScreen() {
        // Guards against a status that arrives after the activity has begun to close.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        InterstitialUtil interstitialUtil = InterstitialUtil.InstanceHolder.INSTANCE;
        // The route order matches LauncherActivity's without the lock check: language first, then
        // first entry, otherwise LauncherAdCloseListener kind 1.
        if (!AppPreferences.getBoolean("first_language_key", false)) {
            interstitialUtil.showAd(this, new LauncherAdCloseListener(this, 0));
        } else if (!AppPreferences.getBoolean("first_entry_screen_key", false)) {
            interstitialUtil.showAd(this, new AdCallback(this, 14));
        } else {
            interstitialUtil.showAd(this, new LauncherAdCloseListener(this, 1));
        }
    }
}
