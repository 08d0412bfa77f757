/*
 * Supplies the first home layout's four result launchers and wires its tiles, notification dialog
 * and exit dialog to this layout's listener classes. Everything else comes from
 * HomeScreenActivity, whose setupListeners creates the binding and dialogs these listeners are
 * attached to.
 */
package com.valledex.applock.ui.component.home;

import androidx.activity.result.contract.ActivityResultContracts;

import app.click.ActionClickListener;
import app.click.ActionClickListener2;
import app.ui.click.HomeAdClickListener;
import app.ui.click.HomeClickListener;
import app.ui.click.HomePermissionClickListener;
import app.ui.click.HomeProtectAppCallback;
import app.ui.click.HomeResultCallback;
import app.ui.click.HomeSettingsCallback;

/**
 * Home, first layout: protected apps and the feature tiles.
 */
public final class HomeActivity extends HomeScreenActivity {
    public static int classInit;

    /**
     * The launchers are registered in the constructor, so registration always comes before the
     * activity reaches STARTED, as the Activity Result API requires; each gets its own callback
     * with a selector value.
     */
    public HomeActivity() {
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeProtectAppCallback(this, 0));
        protectAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultCallback(this, 0));
        intruderSelfieLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeSettingsCallback(this, 0));
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new HomeResultCallback(this, 1));
    }

    @Override
    public void setupListeners() {
        // The base class must inflate binding, alertBinding and exitBinding first, or the calls
        // below would hit null bindings.
        super.setupListeners();
        binding.tvProtectApp.setOnClickListener(new HomeAdClickListener(this, 0));
        binding.tvCamouflage.setOnClickListener(new HomeAdClickListener(this, 1));
        alertBinding.tvCancel.setOnClickListener(new HomeClickListener(this, 0));
        binding.tvSettings.setOnClickListener(new HomeClickListener(this, 1));
        binding.tvVault.setOnClickListener(new HomeClickListener(this, 2));
        binding.tvIntruder.setOnClickListener(new HomeClickListener(this, 3));
        binding.tvNotification.setOnClickListener(new HomePermissionClickListener(this, 0));
        binding.tvPremium.setOnClickListener(new HomePermissionClickListener(this, 1));
        binding.tvTheme.setOnClickListener(new HomePermissionClickListener(this, 2));
        // Both exit-dialog buttons get the dialog itself, so their handlers can close it.
        exitBinding.tvExit.setOnClickListener(new ActionClickListener(3, exitDialog, this));
        exitBinding.tvRate.setOnClickListener(new ActionClickListener2(4, exitDialog, this));
    }
}
