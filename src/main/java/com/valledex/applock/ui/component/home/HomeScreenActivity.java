/*
 * Base class for the home screens: setupListeners inflates the shared layout and both dialogs,
 * setupObservers binds the protected-app count and the permission banner, and onResume refreshes
 * data and permissions, starts the usage service and may show the intruder sheet. Subclasses must
 * assign the four launchers in their constructors, because notificationLauncher is used by the
 * dialog's OK button. PermissionDialogListener callbacks come back here to recheck permissions and
 * start the service once permission is granted.
 */
package com.valledex.applock.ui.component.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ads.nativead.NativeAdHelper;
import app.base.BaseLockActivity;
import app.binding.DialogExitBinding;
import app.binding.DialogGoToNotifySettingBinding;
import app.binding.Home2Binding;
import app.intruder.dialog.EnableIntruderSheet;
import app.intruder.dialog.HackerIntruderSheet;
import app.notification.NotificationPermissionChecker;
import app.permission3.PermissionDialog;
import app.permission3.PermissionDialogListener;
import app.ui.click.HomeViewModel;
import app.util.AppPreferences;

import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.valledex.applock.broadcast.RebootBroadcastReceiver;

import dialog.AlertDialogHolder;

/**
 * What the three home screens share: the protected-app count, the permission banners (the first
 * opens PermissionDialog, whose grants bring the user back to Home), the notification dialog, the
 * exit dialog, the intruder alert, and the lock service's start once its permissions are granted.
 * Each home gives the tiles, the dialogs' buttons and the launchers' results to its own listeners.
 */
public abstract class HomeScreenActivity extends BaseLockActivity implements PermissionDialogListener {
    /**
     * Set in setupListeners; subclasses read it only after calling super.setupListeners().
     */
    public Home2Binding binding;

    /** Asks for the notification permission; its buttons belong to each home. */
    public AlertDialogHolder alertDialog;
    public DialogGoToNotifySettingBinding alertBinding;

    /** Shown on back; its buttons belong to each home. */
    public AlertDialog exitDialog;
    public DialogExitBinding exitBinding;

    /** The exit dialog closes the app when set; otherwise the app stays, sent back or refreshed. */
    public boolean finishAll = true;

    /** 3 while the app's settings page, opened for notifications, has not come back granted. */
    public int permissionRequestCode = -1;

    /**
     * Null here; each subclass assigns all four in its constructor.
     */
    public ActivityResultLauncher<Intent> settingsLauncher, protectAppLauncher, intruderSelfieLauncher;
    public ActivityResultLauncher<String> notificationLauncher;

    /**
     * ViewModelProvider returns the same activity-scoped instance on every call, so these repeated
     * lookups all share one state.
     */
    public HomeViewModel getViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Both this and isCreated return finishAll.
     */
    public boolean getShouldExitApp() {
        return finishAll;
    }

    public boolean isCreated() {
        return finishAll;
    }

    @Override
    public void setupListeners() {
        binding = Home2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        alertBinding = DialogGoToNotifySettingBinding.inflate(getLayoutInflater());
        alertDialog = new AlertDialogHolder(this);
        alertDialog.setView(alertBinding.getRoot());
        // Asks for POST_NOTIFICATIONS through the subclass's launcher, whose callback handles the
        // answer.
        alertBinding.tvOk.setOnClickListener(v -> notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS));
        exitBinding = DialogExitBinding.inflate(getLayoutInflater());
        exitDialog = new AlertDialog.Builder(this).setView(exitBinding.getRoot()).create();
        // Index 0 goes to the dialog in its arguments; the tag "permissions" names the dialog in
        // the fragment manager.
        binding.tvPermission.setOnClickListener(v -> {
            PermissionDialog dialog = new PermissionDialog();
            Bundle args = new Bundle();
            args.putInt("application_index", 0);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "permissions");
        });
        // Enabled from the start and tied to this lifecycle, so back always shows the exit dialog
        // instead of closing the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitDialog.show();
            }
        });
    }

    @Override
    public void setupObservers() {
        HomeViewModel viewModel = getViewModel();
        viewModel.protectedApps.observe(this, apps -> binding.tvCountApp.setText(
                getString(R.string.home_count_app, apps.size())));
        viewModel.permissionsGranted.observe(this, granted ->
                binding.tvPermission.setVisibility(granted ? View.GONE : View.VISIBLE));
        // Runs once during setup, not on every resume.
        viewModel.checkAppUnInstall(this);
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // never see this dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !new NotificationPermissionChecker(this).isGranted()) {
            alertDialog.show();
        }
    }

    @Override
    public void setupToolbar() {
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_home");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made in settings or other screens show up
        // without recreating it.
        updateUi();
        updatePermissionState();
        getViewModel().checkPermissions();
        // The lock service starts as the receivers start it, once all it needs is granted
        new RebootBroadcastReceiver().startUsageService(this);
        // A break-in was recorded: the photo when intruder selfie is on, else the time and the offer to turn it on
        FragmentManager fragments = getSupportFragmentManager();
        // The tag lookup keeps a resume from stacking a second sheet while one is already showing.
        if (AppPreferences.getBoolean("have_hacker_key", false) && fragments.findFragmentByTag("intruder_alert") == null) {
            (AppPreferences.getBoolean("intruder_enable", false) ? new HackerIntruderSheet() : new EnableIntruderSheet())
                    .show(fragments, "intruder_alert");
        }
    }

    /** Shows the notification banner while notifications are off. */
    public void updatePermissionState() {
        // Checked anew on every call rather than cached, so it always reflects the current system
        // setting.
        boolean granted = new NotificationPermissionChecker(this).isGranted();
        binding.tvNotification.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    public void onPermissionGranted() {
        // The banner and the view model's permission state are both refreshed, so the screen
        // catches up with the new grant.
        updatePermissionState();
        getViewModel().checkPermissions();
    }

    public void updateUi() {
        getViewModel().refreshData();
    }

    public void requestSetup() {
        getViewModel().checkPermissions();
    }

    /** Closes the sheets shown over the home. */
    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Leaves the app for the device's home screen, keeping it open. */
    public void openMainScreen() {
        // true lets the task move back even when this activity is not its root.
        moveTaskToBack(true);
    }

    /** Drops the native ad request this screen started. */
    public void flushAdManagerCaches() {
        NativeAdHelper.Holder.INSTANCE.adLoader = null;
    }

    public void clearGlideCaches() {
        // Glide's clearMemory must run on the main thread.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onStateChanged(boolean isBatteryOptimizationDisabled) {
        getViewModel().checkPermissions();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // The banner is refreshed on every result, but the service starts only when permission was
        // granted.
        updatePermissionState();
        if (granted) {
            new RebootBroadcastReceiver().startUsageService(this);
        }
    }
}
