/*
 * Builds the unlock screen in order. setupListeners inflates the layout, gets the view model and
 * wires the keys, the pattern view and the fingerprint icon. setupObservers needs both of those:
 * it picks pattern or PIN from lockType and reacts to check results and keypad values. Every check
 * result ends in onEntryChecked, which either leaves through the interstitial or shows the
 * wrong-entry state. showReLockTypeDialog keeps at most one re-lock dialog, held in
 * reLockTypeDialog.
 */
package com.valledex.applock.ui.component.zalderix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import ads.nativead.InterstitialUtil;

import app.base.BaseLockActivity;
import app.binding.ActivityLockScreenBinding;
import app.binding.DialogReLockTypeBinding;
import app.click.ActionClickListener;
import app.click.ActionClickListener2;
import app.click.PinClickListener;
import app.firstentry.ActivityObserver;
import app.ui.click.ResetClickListener;

import androidx.activity.DispatchingRunnable;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.data.model.Dot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import pattern.LockPatternListener;

import s.DispatchingCallback;

import zalderix.ui.ZaldeRixListener;
import zalderix.ui.ZaldeRixViewModel;

/**
 * Asks for the app's own lock before the app opens: the saved pattern or PIN (keypad shuffled when
 * "random_keyboard" is set). The right one leaves for Home behind the interstitial. The
 * fingerprint icon shows a hint where fingerprints are on, else the re-lock choice.
 */
public final class ZaldeRixActivity extends BaseLockActivity {
    public static final int LOCK_MY_APP_TOKEN = 0;
    public static int classInit;

    public ActivityLockScreenBinding binding;
    public ZaldeRixViewModel viewModel;
    public AlertDialog reLockTypeDialog;
    public Toast pinToast;
    public int iconTopMargin;
    public int nativeAdsBottomMargin;

    public ActivityLockScreenBinding getBinding() {
        return binding;
    }

    @Override
    public void setupListeners() {
        binding = ActivityLockScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeRixViewModel.class);
        // These margins are read before the insets listener is installed, so they hold the values
        // from the inflated layout, before any inset is added.
        iconTopMargin = ((ViewGroup.MarginLayoutParams) binding.viewIconHolder.getLayoutParams()).topMargin;
        nativeAdsBottomMargin = ((ViewGroup.MarginLayoutParams) binding.nativeAds.getRoot().getLayoutParams()).bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new ZaldeRixListener(this));

        ViewGroup keypad = binding.layoutNumKey.getRoot();
        // Every TextView child of the keypad gets the same digit listener. Children of other types
        // are skipped.
        for (int i = 0; i < keypad.getChildCount(); i++) {
            if (keypad.getChildAt(i) instanceof TextView) {
                keypad.getChildAt(i).setOnClickListener(new ActionClickListener(7, binding, this));
            }
        }
        // These are set after the loop, so if these keys are TextView children, these listeners
        // replace the digit listener the loop gave them.
        binding.layoutNumKey.delete.setOnClickListener(new PinClickListener(binding, 1));
        binding.layoutNumKey.returnIcon.setOnClickListener(new PinClickListener(binding, 0));
        binding.lockPattern.listeners.add(new PatternCheck());
        binding.ivFingerSensor.setOnClickListener(v -> {
            // The preference defaults to true, so with no saved value the first branch runs.
            if (viewModel.preferences.getBoolean("fingerprint_lock", true)) {
                new DispatchingRunnable(this, 24).run();
            } else {
                showReLockTypeDialog();
            }
        });

        // The toast is built once here and reused for every wrong PIN.
        View toastView = getLayoutInflater().inflate(R.layout.toast_notification_delete_fail, null);
        ((TextView) toastView.findViewById(R.id.tvHidden)).setText(R.string.wrong_pin);
        pinToast = new Toast(this);
        pinToast.setDuration(Toast.LENGTH_SHORT);
        pinToast.setView(toastView);
    }

    @Override
    public void setupObservers() {
        // lockType 0 means pattern, and any other value shows the PIN group.
        boolean pattern = viewModel.lockType == 0;
        binding.groupPattern.setVisibility(pattern ? View.VISIBLE : View.GONE);
        binding.groupPIN.setVisibility(pattern ? View.GONE : View.VISIBLE);
        binding.lockPattern.setInStealthMode(viewModel.preferences.getBoolean("hide_pattern", false));
        // Unset hide_pattern and vibration_on_input both count as false. The one vibration setting
        // drives both the pattern view and the PIN input.
        boolean vibration = viewModel.preferences.getBoolean("vibration_on_input", false);
        binding.lockPattern.setEnableHapticFeedback(vibration);
        binding.customInputPIN.setEnableVibration(vibration);

        viewModel.unlocked.observe(this, new ActivityObserver(7, matched -> {
            // Boolean.TRUE.equals turns a null value into a failed entry.
            onEntryChecked(Boolean.TRUE.equals(matched));
            return Unit.INSTANCE;
        }));
        viewModel.animatedValues.observe(this, new ActivityObserver(8, digits -> {
            List<?> values = (List<?>) digits;
            ViewGroup keypad = binding.layoutNumKey.getRoot();
            // Values go to TextView children in order, and other children use no value. For
            // example, values [3, 7] over children TextView, ImageView, TextView put 3 on child 0
            // and 7 on child 2. The loop stops at whichever list runs out first.
            for (int i = 0, key = 0; i < keypad.getChildCount() && key < values.size(); i++) {
                if (keypad.getChildAt(i) instanceof TextView) {
                    ((TextView) keypad.getChildAt(i)).setText(String.valueOf(values.get(key++)));
                }
            }
            return Unit.INSTANCE;
        }));
        // Only the PIN keypad is ever shuffled, and the shuffle is requested after the
        // animatedValues observer is in place.
        if (!pattern && viewModel.preferences.getBoolean("random_keyboard", false)) {
            viewModel.shuffleKeypad();
        }
    }

    @Override
    public void setupToolbar() {
    }

    private void onEntryChecked(boolean matched) {
        if (matched) {
            // The PIN's way out also cancels the wrong-PIN toast; the pattern's is
            // DispatchingCallback 17.
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, viewModel.lockType == 0 ? new DispatchingCallback(this, 17) : new ZaldeRixListener(this));
        } else if (viewModel.lockType == 0) {
            // A wrong pattern is redrawn from the view's own current pattern, in mode 2, and the
            // screen stays open for another try.
            binding.lockPattern.showPattern(2, binding.lockPattern.getPattern());
        } else {
            // A wrong PIN marks the input as wrong and shows the toast built in setupListeners.
            binding.customInputPIN.showWrongState();
            pinToast.show();
        }
    }

    /** The re-lock choice: after leaving an app, or after the screen goes off. */
    public void showReLockTypeDialog() {
        // Any earlier dialog is dismissed first, so repeated taps never leave two re-lock dialogs
        // on screen.
        if (reLockTypeDialog != null) {
            reLockTypeDialog.dismiss();
        }
        DialogReLockTypeBinding dialogBinding = DialogReLockTypeBinding.inflate(getLayoutInflater());
        // A null reLockType selects neither row. 0 selects tvAfterExit and 1 selects
        // tvAfterScreenOff, so a stored 1 highlights only the screen-off row.
        Integer type = viewModel.reLockType.getValue();
        dialogBinding.tvAfterExit.setSelected(type != null && type == 0);
        dialogBinding.tvAfterScreenOff.setSelected(type != null && type == 1);
        dialogBinding.tvAfterExit.setOnClickListener(new ActionClickListener2(7, dialogBinding, this));
        dialogBinding.tvAfterScreenOff.setOnClickListener(new ResetClickListener(3, dialogBinding, this));
        reLockTypeDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        reLockTypeDialog.show();
    }

    /** Checks a drawn pattern against the saved one. */
    private final class PatternCheck implements LockPatternListener {
        @Override
        public void onPatternStart() {
        }

        @Override
        public void onPatternCellAdded() {
        }

        @Override
        public void onPatternProgress(ArrayList<Dot> pattern) {
        }

        @Override
        public void onPatternDetected(ArrayList<Dot> pattern) {
            // Only the finished pattern is checked. Start, added-dot, progress and clear events
            // are ignored.
            viewModel.checkPattern(pattern);
        }

        @Override
        public void onPatternCleared() {
        }
    }
}
