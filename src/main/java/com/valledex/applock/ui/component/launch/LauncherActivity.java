/*
 * onCreate starts three jobs at once: a 3-second progress animation, a remote config fetch, and an
 * IO coroutine that loads all apps through the view model. The consent and ad setup coroutine is
 * handed CredentialRestoreAction as its next step; the fast path invokes that action directly.
 * openNextScreen first waits for the app-load job, then branches on savedPattern and savedPin from
 * CredentialStore and on the onboarding flags. It shows the interstitial with a different callback
 * for each route.
 */
package com.valledex.applock.ui.component.launch;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import ads.nativead.InterstitialUtil;
import ads.nativead.RequestConsentFormCoroutineKt;

import callbacks.AdCallback;

import app.binding.ActivityLauncherBinding;
import app.launch.CredentialRestoreAction;
import app.launch.CredentialStore;
import app.launch.LaunchAfterAdOne;
import app.launch.LaunchAfterAdThree;
import app.launch.LaunchAfterAdTwo;
import app.launch.LauncherViewModel;
import app.launch.LoadAllAppsContinuationKt;
import app.launch.ProgressUpdateListener;
import app.launch.RemoteConfigCompleteListener;
import app.util.AppPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.ui.component.language.SelectLanguageActivity;
import com.valledex.applock.ui.component.language.SelectLanguageActivity1;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.Unit;

/**
 * The splash screen the app starts on. While the progress bar fills it fetches remote config, fills
 * the app table with the installed apps and asks for ad consent; once ads are set up the saved lock
 * is loaded and, after the splash delay, the next screen opens behind the launch interstitial: the
 * app's own lock screen when a lock is set, else the language choice until one has been saved, else
 * picking the apps to lock on the first run, else setting up the lock. Ads are set up once per
 * process: a later launch in the same process goes on to the saved lock at once.
 */
public final class LauncherActivity extends CredentialStore {
    /**
     * The time the progress bar takes to fill from 0 to 100.
     */
    public static final long SPLASH_PROGRESS_MS = 3000;

    public ActivityLauncherBinding binding;

    public LauncherViewModel viewModel;

    /** Fills the app table; the next screen opens only once it is done, since it lists those apps. */
    public Job seedApps;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sharedPreferences is a CredentialStore field. It is pointed at the app-wide preferences
        // before any restore step can read the saved lock from it.
        sharedPreferences = AppPreferences.sharedPreferences;
        viewModel = new ViewModelProvider(this).get(LauncherViewModel.class);

        ValueAnimator progress = ValueAnimator.ofInt(0, 100);
        progress.setDuration(SPLASH_PROGRESS_MS);
        // Kind 0 selects this class's progress variant; LauncherNotifyActivity passes 1.
        progress.addUpdateListener(new ProgressUpdateListener(this, 0));
        progress.start();

        // addOnCompleteListener fires whether the fetch succeeds or fails, so the listener runs
        // either way.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigCompleteListener(this));

        // Launched on the lifecycle scope, so the load is cancelled when the activity is
        // destroyed. The Job is kept so openNextScreen can wait for it.
        seedApps = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadAllAppsContinuationKt.loadAllApps(viewModel, this, continuation));

        // getInitialized is a flag on the shared InterstitialUtil instance; true means an earlier
        // launch in this process has already done the setup.
        if (InterstitialUtil.InstanceHolder.INSTANCE.getInitialized().get()) {
            // initialize calls back only on its first call in the process
            new CredentialRestoreAction(this).invoke(true);
            return;
        }
        // Runs on the main dispatcher. CredentialRestoreAction is passed in as the step to run
        // afterwards, the same action the fast path above invokes with true.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> RequestConsentFormCoroutineKt.RequestConsentFormCoroutine(this,
                        getApplication(), InterstitialUtil.InstanceHolder.INSTANCE,
                        new CredentialRestoreAction(this), continuation));
    }

    @Override
    public void openNextScreen() {
        // The call can arrive after the user has left; nothing is shown or started on an activity
        // that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // While the app load is still running, this registers a completion handler and returns.
        // The handler re-enters openNextScreen on the UI thread, where isCompleted is then true.
        // The handler also fires on cancellation, and the destroyed check above then stops it.
        if (!seedApps.isCompleted()) {
            seedApps.invokeOnCompletion(cause -> {
                runOnUiThread(this::openNextScreen);
                return Unit.INSTANCE;
            });
            return;
        }
        InterstitialUtil interstitialUtil = InterstitialUtil.InstanceHolder.INSTANCE;
        // Route order matters: a saved pattern or PIN wins even while first_language_key is still
        // false, so a user who has set a lock always goes to ZaldeRixActivity.
        if (!savedPattern.isEmpty() || !savedPin.isEmpty()) {
            interstitialUtil.showAd(this, new LaunchAfterAdOne(this, new Intent(this, ZaldeRixActivity.class), 0));
        } else if (!AppPreferences.getBoolean("first_language_key", false)) {
            // select_language_screen_type 1 opens SelectLanguageActivity. Any other value,
            // including 0 when the key has no value, opens SelectLanguageActivity1.
            interstitialUtil.showAd(this, new LaunchAfterAdThree(this, new Intent(this,
                    FirebaseRemoteConfig.getInstance().getLong("select_language_screen_type") == 1
                            ? SelectLanguageActivity.class : SelectLanguageActivity1.class), 0));
        } else if (!AppPreferences.getBoolean("first_entry_screen_key", false)) {
            interstitialUtil.showAd(this, new AdCallback(this, 13));
        } else {
            interstitialUtil.showAd(this, new LaunchAfterAdTwo(this, new Intent(this, SetupActivity.class), 0));
        }
    }
}
