/*
 * Inflates the lock layout and wires the keypad, delete, return, pattern and fingerprint inputs to
 * listeners that carry the binding; LockScreenViewModel decides the outcome. The view model
 * reports which input group to show, whether an entry matched, and which digits the keypad should
 * show. onEntryChecked then either finishes every activity of the task or shows the wrong-entry
 * state on whichever input was used.
 */
package com.valledex.applock.ui.component.lockscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseLockActivity;
import app.binding.ActivityLockScreenBinding;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.LockScreenClickListener;
import app.click.PinClickListener;
import app.firstentry.ActivityObserver;
import app.lockscreen.LockScreenViewModel;
import app.lockscreen.PatternListener;
import app.util.AppPreferences;

import java.util.List;

import kotlin.Unit;

import s.DispatchingCallback;

/**
 * The lock screen in activity form: the saved pattern or PIN, or a biometric prompt from the
 * fingerprint icon (the re-lock choice where fingerprints are off). Wrong entries count down the
 * tries; the right one, or a recognised fingerprint, closes it.
 */
public final class LockScreenActivity extends BaseLockActivity {
    public static final int LOCK_SCREEN_TOKEN = 0;
    public static final int STATIC_INIT = 0;
    public static int classInit;

    public ActivityLockScreenBinding binding;
    public LockScreenViewModel viewModel;
    public AlertDialog reLockTypeDialog;
    public int defaultIconTopMargin;
    public int defaultAdsBottomMargin;

    public LockScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupListeners() {
        binding = ActivityLockScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(LockScreenViewModel.class);
        // Both margins are read before the insets listener is attached, so they hold the values as
        // inflated.
        defaultIconTopMargin = ((ViewGroup.MarginLayoutParams) binding.viewIconHolder.getLayoutParams()).topMargin;
        defaultAdsBottomMargin = ((ViewGroup.MarginLayoutParams) binding.nativeAds.getRoot().getLayoutParams()).bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new DispatchingCallback(this, 10));

        ViewGroup keypad = binding.layoutNumKey.getRoot();
        // Only TextView children get the digit listener; other children of the keypad do not.
        for (int i = 0; i < keypad.getChildCount(); i++) {
            if (keypad.getChildAt(i) instanceof TextView) {
                keypad.getChildAt(i).setOnClickListener(new ActionClickListener2(8, binding, this));
            }
        }
        binding.layoutNumKey.delete.setOnClickListener(new LockScreenClickListener(binding, 1));
        binding.layoutNumKey.returnIcon.setOnClickListener(new PinClickListener(binding, 2));
        // Added to the view's listener list, so any listeners already registered stay in place.
        binding.lockPattern.listeners.add(new PatternListener(this));
        binding.ivFingerSensor.setOnClickListener(new ActionClickListener3(this, 9));
    }

    @Override
    public void setupObservers() {
        viewModel.patternErrorState.observe(this, new ActivityObserver(10, type -> {
            // Integer.valueOf(0).equals(type) is null-safe: a type of 0 shows the pattern, and
            // anything else, including null, shows the PIN.
            boolean pattern = Integer.valueOf(0).equals(type);
            binding.groupPattern.setVisibility(pattern ? View.VISIBLE : View.GONE);
            binding.groupPIN.setVisibility(pattern ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        }));
        viewModel.lockAppLiveData.observe(this, new ActivityObserver(11, matched -> {
            // A null value counts as a mismatch.
            onEntryChecked(Boolean.TRUE.equals(matched));
            return Unit.INSTANCE;
        }));
        viewModel.animatedValues.observe(this, digits -> {
            ViewGroup keypad = binding.layoutNumKey.getRoot();
            // Digits go to TextView keys in child order. For example, with 10 digits and 12
            // children of which 2 are not TextViews, the 10 keys get digits 0 to 9; any extra
            // digits or extra keys are left unchanged.
            for (int i = 0, key = 0; i < keypad.getChildCount() && key < digits.size(); i++) {
                if (keypad.getChildAt(i) instanceof TextView) {
                    ((TextView) keypad.getChildAt(i)).setText(String.valueOf(digits.get(key++)));
                }
            }
        });
        // One vibration_on_input setting drives both the pattern's haptic feedback and the PIN
        // view's vibration.
        boolean vibration = viewModel.preferences.getBoolean("vibration_on_input", false);
        binding.lockPattern.setEnableHapticFeedback(vibration);
        binding.customInputPIN.setEnableVibration(vibration);
        // The shuffle timer starts only when random_keyboard is on.
        if (viewModel.preferences.getBoolean("random_keyboard", false)) {
            viewModel.shuffleTimer.start();
        }
    }

    @Override
    public void setupToolbar() {
    }

    private void onEntryChecked(boolean matched) {
        if (matched) {
            // notify_screen_on_off is cleared before finishAffinity closes every activity in this
            // task.
            AppPreferences.putBoolean("notify_screen_on_off", false);
            finishAffinity();
            return;
        }
        // A non-empty drawn pattern means the wrong entry came from the pattern, so the pattern is
        // shown again in mode 2. An empty one means the PIN was used, so the PIN view shows its
        // wrong state.
        List<?> pattern = binding.lockPattern.getPattern();
        if (!pattern.isEmpty()) {
            binding.lockPattern.showPattern(2, binding.lockPattern.getPattern());
        } else {
            binding.customInputPIN.showWrongState();
        }
    }
}
