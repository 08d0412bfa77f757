package com.valledex.applock.ui.component.uninstall;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.broadcast.AdminReceiver;

import app.admin.ui.LockDialog;
import app.base.BaseLockActivity;
import app.binding.UninstallProtectionBinding;
import app.click.ActionClickListener3;
import s.DispatchingCallback;
import app.settings.LockSettingsViewModel;

/**
 * Protects the app from being uninstalled, through device admin: enabling asks the system to make
 * the app an admin, disabling asks for confirmation first (LockDialog).
 */
public final class UninstallProtectionActivity extends BaseLockActivity {
    public static final int classInit = 0;

    public LockSettingsViewModel viewModel;

    public UninstallProtectionBinding binding;

    public Toast enableToast;

    public DevicePolicyManager devicePolicyManager;

    public ComponentName adminComponent;

    /** The system's add-admin screen; on RESULT_OK the protection is stored as on. */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> adminLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new DispatchingCallback(this, 24));

    @Override
    public void setupListeners() {
        viewModel = new ViewModelProvider(this).get(LockSettingsViewModel.class);
        devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(this, AdminReceiver.class);
        // A toast with its own view, like the app's other toasts: the admin result shows it only then.
        View toastView = getLayoutInflater().inflate(R.layout.toast_notification_delete_fail, null);
        ((TextView) toastView.findViewById(R.id.tvHidden)).setText(R.string.uninstall_protection_enabled);
        enableToast = new Toast(this);
        enableToast.setView(toastView);
        binding = UninstallProtectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnProtection.setOnClickListener(new ActionClickListener3(this, 22));
    }

    /** Turned off (by LockDialog), the app stops being an admin; the button offers the other way. */
    @Override
    public void setupObservers() {
        viewModel.uninstallProtectionLive.observe(this, enabled -> {
            if (!enabled && devicePolicyManager.isAdminActive(adminComponent)) {
                devicePolicyManager.removeActiveAdmin(adminComponent);
            }
            binding.btnProtection.setText(enabled ? R.string.disable : R.string.enable);
        });
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.settings_uninstall_protection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void updateProtection(boolean enable) {
        if (enable) {
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.uninstall_protection_explanation));
            adminLauncher.launch(intent);
        } else {
            new LockDialog().show(getSupportFragmentManager(), "LockDialog");
        }
    }
}
