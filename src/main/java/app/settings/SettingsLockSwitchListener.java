/*
 * Checked-change handler shared by switches on two screens, chosen by switchId. Ids 0 to 2 cast
 * the target to the settings screen and save the app-lock, vibration or lock-new-app flag, then
 * post it to the view model, but only for switches the user actually pressed. Any other id casts
 * the target to the intruder selfie screen. Turning that switch on needs the camera permission,
 * shows the capture controls and count, and stores intruder_enable as true; turning it off hides
 * them and stores false; both paths then call updateIntruderState. An id paired with the wrong
 * screen type fails the cast with a ClassCastException.
 */
package app.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;
import com.bgstudio.applock.evnemex.R;

import app.base.BaseLockActivity;
import androidx.core.content.ContextCompat;
import databinding.IntruderSelfieBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppPreferences;

public final class SettingsLockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;

    /**
     * Cast to SettingsActivity for ids 0 to 2 and to IntruderSelfieActivity for any other id.
     */
    public final BaseLockActivity target;

    public SettingsLockSwitchListener(BaseLockActivity target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        switch (this.switchId) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int flag = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isPressed is true only while the user is touching the switch, so changes made in
                // code through setChecked or performClick pass through without saving or posting.
                if (view.isPressed()) {
                    LockSettingsViewModel viewModel = activity.getViewModel();
                    // The value is saved before it is posted, the same order the view model's own
                    // setters use.
                    viewModel.saveSetting(checked, "enable_app_lock");
                    viewModel.appLockEnabledLive.postValue(checked);
                }
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int flag = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (view.isPressed()) {
                    LockSettingsViewModel viewModel = activity.getViewModel();
                    viewModel.saveSetting(checked, "vibration_on_input");
                    viewModel.vibrationOnInputLive.postValue(checked);
                }
                return;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int flag = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (view.isPressed()) {
                    LockSettingsViewModel viewModel = activity.getViewModel();
                    viewModel.saveSetting(checked, "lock_new_app");
                    viewModel.lockNewAppLive.postValue(checked);
                }
                return;
            }
            default: {
                // This branch has no isPressed guard, so it also runs when code calls setChecked
                // on the intruder switch.
                IntruderSelfieActivity intruderActivity = (IntruderSelfieActivity) this.target;
                int flag = IntruderSelfieActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(intruderActivity, "this$0");
                // Turning on without the camera launches the request and the switch is turned back
                // off, so the enabled flag is not stored.
                if (checked && ContextCompat.checkSelfPermission(intruderActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    // Ask for the camera first and keep the switch off until it is granted
                    intruderActivity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    IntruderSelfieBinding binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unchecking here calls this listener again with checked false, which runs the
                    // off branch below: the controls are hidden and intruder_enable is stored as
                    // false.
                    binding.switchIntruder.setChecked(false);
                } else if (checked) {
                    // Reached when the switch is turned on and the camera permission is not
                    // denied.
                    IntruderSelfieBinding binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The description is hidden while the capture message and the add, remove and
                    // count views are shown; the off branch does the exact reverse.
                    View tvDetailIntruder = binding.tvDetailIntruder;
                    Intrinsics.checkNotNullExpressionValue(tvDetailIntruder, "binding.tvDetailIntruder");
                    tvDetailIntruder.setVisibility(View.GONE);
                    // binding is re-read and checked before each use; every check throws
                    // UninitializedPropertyAccessException if the activity has not set it yet.
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View messageCapture = binding.messageCapture;
                    Intrinsics.checkNotNullExpressionValue(messageCapture, "binding.messageCapture");
                    messageCapture.setVisibility(View.VISIBLE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvAdd = binding.tvAdd;
                    Intrinsics.checkNotNullExpressionValue(tvAdd, "binding.tvAdd");
                    tvAdd.setVisibility(View.VISIBLE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvRemove = binding.tvRemove;
                    Intrinsics.checkNotNullExpressionValue(tvRemove, "binding.tvRemove");
                    tvRemove.setVisibility(View.VISIBLE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvCount = binding.tvCount;
                    Intrinsics.checkNotNullExpressionValue(tvCount, "binding.tvCount");
                    tvCount.setVisibility(View.VISIBLE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: a captureCount of 3 fills the message_capture string with "3" and
                    // sets the count view to "3".
                    String message = intruderActivity.getString(R.string.message_capture,
                            String.valueOf(intruderActivity.getViewModel().captureCount));
                    binding.messageCapture.setText(message);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String count = String.valueOf(intruderActivity.getViewModel().captureCount);
                    binding.tvCount.setText(count);
                    // AppPreferences.sharedPreferences is a static field that must be initialised
                    // before this runs; otherwise the check throws.
                    SharedPreferences preferences = AppPreferences.sharedPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // The flag is stored before updateIntruderState is called, so the stored value
                    // already matches the switch when the activity updates its state.
                    preferences.edit().putBoolean("intruder_enable", true).apply();
                    intruderActivity.updateIntruderState();
                } else {
                    // Reached whenever the switch is turned off, including the forced uncheck from
                    // the permission branch above.
                    IntruderSelfieBinding binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvDetailIntruder = binding.tvDetailIntruder;
                    Intrinsics.checkNotNullExpressionValue(tvDetailIntruder, "binding.tvDetailIntruder");
                    tvDetailIntruder.setVisibility(View.VISIBLE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View messageCapture = binding.messageCapture;
                    Intrinsics.checkNotNullExpressionValue(messageCapture, "binding.messageCapture");
                    messageCapture.setVisibility(View.GONE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvAdd = binding.tvAdd;
                    Intrinsics.checkNotNullExpressionValue(tvAdd, "binding.tvAdd");
                    tvAdd.setVisibility(View.GONE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvRemove = binding.tvRemove;
                    Intrinsics.checkNotNullExpressionValue(tvRemove, "binding.tvRemove");
                    tvRemove.setVisibility(View.GONE);
                    binding = intruderActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvCount = binding.tvCount;
                    Intrinsics.checkNotNullExpressionValue(tvCount, "binding.tvCount");
                    tvCount.setVisibility(View.GONE);
                    SharedPreferences preferences = AppPreferences.sharedPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // Only visibility changes here; the message and count texts keep their last
                    // values while hidden.
                    preferences.edit().putBoolean("intruder_enable", false).apply();
                    intruderActivity.updateIntruderState();
                }
                return;
            }
        }
    }
}
