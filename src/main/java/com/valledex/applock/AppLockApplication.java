/*
 * Calls AppPreferences.init once per process in onCreate, after super.onCreate, so the preferences
 * are ready before other components start.
 */
package com.valledex.applock;

import android.app.Application;

import app.util.AppPreferences;

/**
 * Opens the app's shared preferences before any screen, receiver or service is created: every
 * BaseLockActivity reads them in its constructor.
 */
public class AppLockApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.init(this);
    }
}
