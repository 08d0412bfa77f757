/*
 * Click handler for three settings switches, chosen by clickId: app lock, vibration and lock new
 * app. Each case reads the switch's state after the click, saves it under the matching preference
 * key through the view model, and posts it to the matching LiveData.
 */
package app.settings;

import android.view.View;

import com.valledex.applock.ui.component.settings.SettingsActivity;

import app.binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleClickListener implements View.OnClickListener {
    public final int clickId;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public SettingsToggleClickListener(SettingsActivity activity, SettingsBinding binding, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        int i = SettingsActivity.DEFAULT_FLAG;

        // Unlike the checked-change handlers, this one has no isPressed test, so clicks forwarded
        // by performClick, as SettingsProxyClickListener sends them, are saved too.
        switch (this.clickId) {
            case 0:
                SettingsActivity activity = this.activity;
                SettingsBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LockSettingsViewModel viewModel = activity.getViewModel();
                // A switch has already toggled itself when its click listener runs, so isChecked
                // returns the new state.
                boolean isChecked = binding.switchAppLock.isChecked();
                viewModel.saveSetting(isChecked, "enable_app_lock");
                viewModel.appLockEnabledLive.postValue(isChecked);
                break;
            case 1:
                SettingsActivity activity2 = this.activity;
                SettingsBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                LockSettingsViewModel viewModel2 = activity2.getViewModel();
                boolean isChecked2 = binding2.switchVibration.isChecked();
                viewModel2.saveSetting(isChecked2, "vibration_on_input");
                viewModel2.vibrationOnInputLive.postValue(isChecked2);
                break;
            // Any clickId other than 0 or 1 handles the lock-new-app switch.
            default:
                SettingsActivity activity3 = this.activity;
                SettingsBinding binding3 = this.binding;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(binding3, "$this_with");
                LockSettingsViewModel viewModel3 = activity3.getViewModel();
                boolean isChecked3 = binding3.switchLockNewApp.isChecked();
                viewModel3.saveSetting(isChecked3, "lock_new_app");
                viewModel3.lockNewAppLive.postValue(isChecked3);
                break;
        }
    }
}
