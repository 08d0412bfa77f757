/*
 * Supplies the third home layout's launchers and listeners on top of HomeScreenActivity. Here the
 * protect tile goes through an interstitial and premium opens PremiumActivity directly, while the
 * other tiles and the dialog buttons go to this layout's listener classes.
 */
package com.valledex.applock.ui.component.home;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import ads.nativead.InterstitialUtil;
import app.click.ActionClickListener;
import app.ui.click.Home3ClickListener;
import app.ui.click.Home3PermissionClickListener;
import app.ui.click.Home3ProtectAppCallback;
import app.ui.click.Home3ResultCallback;
import app.ui.click.Home3SettingsCallback;
import app.ui.click.ResetClickListener;

import com.valledex.applock.ui.component.premium.PremiumActivity;

/**
 * Home, third layout: protected apps and the feature tiles.
 */
public final class HomeActivity3 extends HomeScreenActivity {
    /**
     * The launchers are assigned in the constructor, before the base setup uses them and before
     * the activity reaches STARTED.
     */
    public HomeActivity3() {
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Home3ProtectAppCallback(this, 0));
        protectAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Home3ResultCallback(this, 0));
        intruderSelfieLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Home3SettingsCallback(this, 0));
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new Home3ResultCallback(this, 1));
    }

    @Override
    public void setupListeners() {
        // The base setup must create the bindings and dialogs before anything is attached to them.
        super.setupListeners();
        alertBinding.tvCancel.setOnClickListener(new Home3ClickListener(this, 0));
        binding.tvCamouflage.setOnClickListener(new Home3ClickListener(this, 1));
        binding.tvVault.setOnClickListener(new Home3ClickListener(this, 2));
        binding.tvNotification.setOnClickListener(new Home3PermissionClickListener(this, 0));
        binding.tvIntruder.setOnClickListener(new Home3PermissionClickListener(this, 1));
        binding.tvTheme.setOnClickListener(new Home3PermissionClickListener(this, 2));
        binding.tvSettings.setOnClickListener(new Home3PermissionClickListener(this, 3));
        // The protect tile shows an interstitial first; the next step is taken in
        // Home3ProtectAppCallback with selector 1.
        binding.tvProtectApp.setOnClickListener(v -> InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new Home3ProtectAppCallback(this, 1)));
        // Premium opens with no ad in between.
        binding.tvPremium.setOnClickListener(v -> startActivity(new Intent(this, PremiumActivity.class)));
        exitBinding.tvExit.setOnClickListener(new ResetClickListener(2, exitDialog, this));
        exitBinding.tvRate.setOnClickListener(new ActionClickListener(5, exitDialog, this));
    }
}
