/*
 * Binds each settings row to a listener and each switch to its LiveData in LockSettingsViewModel.
 * setupListeners must run first, since it creates the view model and binding that setupObservers
 * and setupToolbar use. Values flow from the view model to the views through the observers, and
 * writes go back through the listeners and methods such as updateLockStatus. onResume reloads the
 * stored toggles so that changes made on other screens show. Two launchers run the setup screen,
 * and their results read the saved lock again.
 */
package com.valledex.applock.ui.component.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.ui.component.mangedata.ManageDataActivity;
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity;

import app.base.BaseLockActivity;
import app.click.ActionClickListener2;
import app.permission3.ItemClickListener;
import app.permission3.PermissionSwitchListener;
import app.protect.DialogButtonListener;
import app.settings.SettingsLockSwitchListener;
import app.ui.click.ResetClickListener;
import app.binding.PasswordTypeBinding;
import app.binding.RateSheetBinding;
import app.binding.SettingsBinding;
import app.settings.LanguageResultListener;
import app.settings.LockSettingsViewModel;
import app.settings.SettingsActionClickListener;
import app.settings.SettingsClickListener;
import app.settings.SettingsProxyClickListener;
import app.settings.SettingsSwitchListener;
import app.settings.SettingsToggleClickListener;

/**
 * The app's settings: the lock switches, the password and its type, when to lock again, and the
 * entries to language, camouflage, sharing, rating, uninstall protection and the app's data.
 */
public final class SettingsActivity extends BaseLockActivity {
    public static final int DEFAULT_FLAG = 0;

    public static final int classInit = 0;

    public static final int INIT_MARKER = 0;

    private LockSettingsViewModel viewModel;

    public SettingsBinding binding;

    /**
     * Tracked like passwordTypeDialog so that another class can reach the open dialog.
     */
    public AlertDialog reLockTypeDialog;

    /**
     * Kept so showPasswordTypeDialog can dismiss an older dialog before opening a new one.
     */
    public AlertDialog passwordTypeDialog;

    /** Setup run to switch between pattern and PIN; the saved lock is read again on its result. */
    public final ActivityResultLauncher<Intent> setupLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new LanguageResultListener(this));

    /** Setup run to change the password; the saved lock is read again on its result. */
    public final ActivityResultLauncher<Intent> changePasswordLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new LanguageResultListener(this));

    public int changeState;

    public int passwordType;

    public int lastResultCode;

    public LockSettingsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(LockSettingsViewModel.class);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each of these three switches gets a click listener and a checked-change listener, both
        // keyed by the same index in the same order: 0 app lock, 1 vibration, 2 lock new apps.
        binding.switchAppLock.setOnClickListener(new SettingsToggleClickListener(this, binding, 0));
        binding.switchVibration.setOnClickListener(new SettingsToggleClickListener(this, binding, 1));
        binding.switchLockNewApp.setOnClickListener(new SettingsToggleClickListener(this, binding, 2));
        binding.switchAppLock.setOnCheckedChangeListener(new SettingsLockSwitchListener(this, 0));
        binding.switchVibration.setOnCheckedChangeListener(new SettingsLockSwitchListener(this, 1));
        binding.switchLockNewApp.setOnCheckedChangeListener(new SettingsLockSwitchListener(this, 2));
        binding.layoutAppLock.setOnClickListener(new ActionClickListener2(12, this, binding));
        // The vibration and new-app rows use a proxy listener with their own indices 0 and 1,
        // unlike the app-lock row above.
        binding.layoutVibration.setOnClickListener(new SettingsProxyClickListener(binding, 0));
        binding.layoutLockNewApp.setOnClickListener(new SettingsProxyClickListener(binding, 1));
        binding.switchInputMode.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        binding.switchFingerprint.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        binding.oppositeSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(3, this, binding));
        binding.tvCamouflage.setOnClickListener(new SettingsActionClickListener(this, 0));
        binding.tvShare.setOnClickListener(new SettingsActionClickListener(this, 1));
        binding.tvChangePassword.setOnClickListener(new SettingsActionClickListener(this, 2));
        binding.tvRate.setOnClickListener(new SettingsClickListener(this, 0));
        binding.tvReLockType.setOnClickListener(new SettingsClickListener(this, 1));
        binding.tvLanguage.setOnClickListener(new SettingsClickListener(this, 2));
        binding.tvPrivacy.setOnClickListener(new SettingsClickListener(this, 3));
        binding.layoutLockType.setOnClickListener(view -> showPasswordTypeDialog());
        binding.tvManageData.setOnClickListener(
                view -> startActivity(new Intent(this, ManageDataActivity.class)));
    }

    @Override
    public void setupObservers() {
        // Each stored value is pushed into its switch; setChecked also fires the switch's
        // checked-change listener when the state changes, so those listeners see updates that come
        // from here too.
        viewModel.appLockEnabledLive.observe(this, binding.switchAppLock::setChecked);
        viewModel.vibrationOnInputLive.observe(this, binding.switchVibration::setChecked);
        viewModel.lockNewAppLive.observe(this, binding.switchLockNewApp::setChecked);
        viewModel.fingerprintLockLive.observe(this, binding.switchFingerprint::setChecked);
        viewModel.uninstallProtectionLive.observe(this, binding.oppositeSwitch::setChecked);
        // All three observers share showInputMode, because the label and the switch depend on all
        // three values; whichever one changes, the row is redrawn from the current values.
        viewModel.passwordTypeLive.observe(this, type -> showInputMode());
        viewModel.hidePatternEnabledLive.observe(this, enabled -> showInputMode());
        viewModel.randomKeyboardEnabledLive.observe(this, enabled -> showInputMode());
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.settings_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** Uninstall protection may have changed on its own screen. */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so values changed on UninstallProtectionActivity or on the setup
        // screen reach the switches through the observers.
        viewModel.loadToggleStates();
    }

    /** The lock type and the one switch that means hide pattern for a pattern, shuffled keys for a PIN. */
    private void showInputMode() {
        Integer type = viewModel.passwordTypeLive.getValue();
        // Only type 1 counts as PIN; null, 0 or any other value shows the pattern labels.
        boolean pin = type != null && type == 1;
        binding.tvLockType.setText(pin ? R.string.settings_pin : R.string.settings_pattern);
        binding.tvInputMode.setText(pin ? R.string.settings_random_keyboard : R.string.settings_hide_pattern);
        MutableLiveData<Boolean> enabled = pin ? viewModel.randomKeyboardEnabledLive : viewModel.hidePatternEnabledLive;
        // Boolean.TRUE.equals treats null as off, for example before the value is loaded.
        binding.switchInputMode.setChecked(Boolean.TRUE.equals(enabled.getValue()));
    }

    /** The choice between pattern and PIN, the current type marked. */
    private void showPasswordTypeDialog() {
        // An open dialog is dismissed first, so repeated taps never leave two choice dialogs on
        // screen.
        if (passwordTypeDialog != null) {
            passwordTypeDialog.dismiss();
        }
        PasswordTypeBinding typeBinding = PasswordTypeBinding.inflate(getLayoutInflater());
        Integer type = viewModel.passwordTypeLive.getValue();
        // While the type is still null, neither option is marked.
        typeBinding.tvPattern.setSelected(type != null && type == 0);
        typeBinding.tvPin.setSelected(type != null && type == 1);
        typeBinding.tvPattern.setOnClickListener(new ActionClickListener2(13, typeBinding, this));
        typeBinding.tvPin.setOnClickListener(new ResetClickListener(8, typeBinding, this));
        passwordTypeDialog = new AlertDialog.Builder(this, R.style.AlertDialogSettingsStyle)
                .setView(typeBinding.getRoot()).create();
        passwordTypeDialog.show();
    }

    /** Shows the rate sheet, its feedback box holding the given text. */
    public void handleAction(String feedback) {
        RateSheetBinding rateBinding = RateSheetBinding.inflate(getLayoutInflater());
        rateBinding.feedBack.setText(feedback);
        // Uses android.app.AlertDialog rather than the AppCompat one imported above, the same type
        // the protect screen hands to ItemClickListener for its rate sheet.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).setView(rateBinding.getRoot()).create();
        rateBinding.submit.setOnClickListener(new ItemClickListener(4, this, rateBinding, dialog));
        rateBinding.maybeLater.setOnClickListener(new DialogButtonListener(dialog, 1));
        dialog.show();
    }

    /** The app-lock row: wasOn is the switch before the row flips it. */
    public void updateLockStatus(boolean wasOn) {
        // wasOn is negated for both the store and the LiveData: a switch that was on saves and
        // posts false. postValue takes effect on the main thread later, so the switch updates
        // after this returns.
        viewModel.saveSetting(!wasOn, "enable_app_lock");
        viewModel.appLockEnabledLive.postValue(!wasOn);
    }

    /**
     * The uninstall-protection switch: its own screen turns the protection on or off, and the
     * switch shows the stored state again on return.
     */
    public void onSwitchToggled(boolean checked) {
        // The protection screen opens whatever the new position; onResume then reloads the stored
        // state into the switch.
        startActivity(new Intent(this, UninstallProtectionActivity.class));
    }

    /** Hands the rate sheet's feedback to a mail app. */
    public void sendFeedback(String feedback) {
        // ACTION_SENDTO with a bare mailto: URI limits the match to mail apps; no recipient is
        // set, so the user fills it in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        // With no mail app installed, resolveActivity returns null and nothing happens, with no
        // error shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
