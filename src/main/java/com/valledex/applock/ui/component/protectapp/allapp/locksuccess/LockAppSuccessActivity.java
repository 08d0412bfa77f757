/*
 * Confirms a lock for the app named in the intent: its label fills the lock_success string, and
 * its icon is looked up by package name. Done goes through the interstitial before leaving, and a
 * native ad fills the nativeAds slot.
 */
package com.valledex.applock.ui.component.protectapp.allapp.locksuccess;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;

import app.base.BaseLockActivity;

import com.bgstudio.applock.evnemex.R;

import callbacks.AdCallback;

/**
 * Confirms that an app was locked: its icon and name ("name", "package_name"). Done returns
 * RESULT_OK after the interstitial.
 */
public final class LockAppSuccessActivity extends BaseLockActivity {
    /** Opens this screen for the app just locked. */
    public static Intent intent(Context context, String name, String packageName) {
        // The extra keys must match the ones setupListeners reads back.
        return new Intent(context, LockAppSuccessActivity.class).putExtra("package_name", packageName)
                .putExtra("name", name).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    }

    @Override
    public void setupListeners() {
        setContentView(R.layout.activity_lock_app_success);
        // A missing extra gives null, which is formatted into the message as it is.
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tvLockSuccess)).setText(getString(R.string.lock_success, name));
        try {
            ((ImageView) findViewById(R.id.ivIconApp)).setImageDrawable(
                    getPackageManager().getApplicationIcon(String.valueOf(getIntent().getStringExtra("package_name"))));
        } catch (PackageManager.NameNotFoundException e) {
            // no icon for an app no longer installed
        }
        findViewById(R.id.tvDone).setOnClickListener(view -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new AdCallback(this, 18)));
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, findViewById(R.id.nativeAds), "screen_lock_successfully");
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupToolbar() {
    }
}
