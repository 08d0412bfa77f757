/*
 * Supplies the second home layout's launchers and listeners on top of HomeScreenActivity and shows
 * a protect-tile guide until key_first_go_home is set. The dark filter and the guide header both
 * have click handlers, so the guide can be dismissed by tapping either one.
 */
package com.valledex.applock.ui.component.home;

import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;

import app.click.ActionClickListener;
import app.ui.click.Home2AdClickListener;
import app.ui.click.Home2ClickListener;
import app.ui.click.Home2PermissionClickListener;
import app.ui.click.Home2ResultCallback;
import app.ui.click.Home2SettingsCallback;
import app.ui.click.Home2ThemeCallback;
import app.ui.click.ResetClickListener;
import app.util.AppPreferences;

/**
 * Home, second layout: protected apps and the feature tiles, with a guide to the protect tile on
 * the first visit.
 */
public final class HomeActivity2 extends HomeScreenActivity {
    public static int classInit;

    /**
     * Registered during construction, before the activity can reach STARTED, as the Activity
     * Result API requires.
     */
    public HomeActivity2() {
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Home2SettingsCallback(this, 0));
        protectAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Home2ThemeCallback(this, 0));
        intruderSelfieLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Home2ResultCallback(this, 0));
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new Home2ResultCallback(this, 1));
    }

    @Override
    public void setupListeners() {
        // Runs first so that binding and both dialog bindings exist before listeners are set on
        // them.
        super.setupListeners();
        binding.tvSettings.setOnClickListener(new Home2AdClickListener(this, 0));
        binding.tvVault.setOnClickListener(new Home2AdClickListener(this, 1));
        binding.tvIntruder.setOnClickListener(new Home2AdClickListener(this, 2));
        alertBinding.tvCancel.setOnClickListener(new Home2ClickListener(this, 0));
        binding.tvPremium.setOnClickListener(new Home2ClickListener(this, 1));
        binding.tvTheme.setOnClickListener(new Home2ClickListener(this, 2));
        binding.viewDarkFilter.setOnClickListener(new Home2ClickListener(this, 3));
        binding.tvNotification.setOnClickListener(new Home2PermissionClickListener(this, 0));
        binding.tvProtectApp.setOnClickListener(new Home2PermissionClickListener(this, 1));
        binding.tvCamouflage.setOnClickListener(new Home2PermissionClickListener(this, 2));
        binding.clViewHeaderGuide.setOnClickListener(new Home2PermissionClickListener(this, 3));
        exitBinding.tvExit.setOnClickListener(new ActionClickListener(4, exitDialog, this));
        exitBinding.tvRate.setOnClickListener(new ResetClickListener(1, exitDialog, this));
        // The preference defaults to false, so the dark filter, guide header and hand all show
        // until the flag has been stored as true.
        if (!AppPreferences.getBoolean("key_first_go_home", false)) {
            binding.viewDarkFilter.setVisibility(View.VISIBLE);
            binding.clViewHeaderGuide.setVisibility(View.VISIBLE);
            binding.ivHandGuide.setVisibility(View.VISIBLE);
        }
    }

    /** The notification dialog closes: the banner follows the permission. */
    public void beforeDialogDismiss() {
        // Runs the same check as onResume, so the banner reflects a permission granted while the
        // dialog was up.
        updatePermissionState();
    }
}
