/*
 * Keeps at most one AppOpenAd and shows it when the whole process returns to the foreground. The
 * constructor registers for every activity's lifecycle, to track the current activity, and for
 * ProcessLifecycleOwner, whose onStart triggers showAdIfAvailable. An ad exists only after fetchAd
 * has been called. This class never clears appOpenAd, so fetchAd keeps returning early until the
 * ad is cleared from outside.
 */
package com.bgstudio.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.nativead.AppOpenAdCallback;

import com.bgstudio.applock.evnemex.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Keeps one app-open ad loaded and shows it, behind a "loading ad" dialog, when the app comes back
 * to the foreground. AppOpenAdCallback reloads it once it is closed.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final Application application;

    public AppOpenAd appOpenAd;

    public boolean isShowingAd;

    public boolean isLoadingAd;

    public Dialog alertDialog;

    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // These two guards keep one request in flight and one ad held. A second call while
        // loading, or while an unused ad is kept, returns at once.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        // isLoadingAd is reset in both callbacks, so a failed load does not block the next
        // fetchAd.
        AppOpenAd.load(application, application.getString(R.string.id_admob_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                    }
                });
    }

    public void showAdIfAvailable() {
        Activity activity = currentActivity;
        // All four conditions must hold. Nothing is shown while an ad is up, without a loaded ad,
        // without a current activity, or while the remote-config flag is false; getBoolean gives
        // false for a key that has no value.
        if (isShowingAd || appOpenAd == null || activity == null
                || !FirebaseRemoteConfig.getInstance().getBoolean("is_show_open_ads")) {
            return;
        }
        // The dialog cannot be cancelled, so the user cannot dismiss it before the ad covers the
        // screen. It is kept in a public field, so it outlives this method.
        alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_loading_ads);
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The content callback is set before show, so it is in place for the first full-screen
        // event.
        appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, activity));
        appOpenAd.show(activity);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        showAdIfAvailable();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The field is cleared only when the destroyed activity is the stored one. A late destroy
        // of an older activity therefore does not drop a newer current activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
