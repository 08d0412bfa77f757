/*
 * Runs lock setup as four steps in one container, driven by PinViewModel.state: steps 0 and 1 draw
 * and confirm a pattern, and steps 2 and 3 enter and confirm a PIN. setupListeners stores the mode
 * in the view model before setupObservers attaches the observers and picks the first step. A true
 * value from either confirm LiveData leads to onLockSaved, which chooses the exit callback by
 * whether a mode was given.
 */
package com.valledex.applock.ui.component.setupscreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ads.nativead.InterstitialUtil;

import app.base.BaseLockActivity;
import app.firstentry.ActivityObserver;
import app.lock.ui.ConfirmPinFragment;
import app.lock.ui.PatternConfirmFragment;
import app.lock.ui.PatternLockFragment;
import app.lock.ui.PinLockFragment;

import callbacks.AdCallback;

import com.bgstudio.applock.evnemex.R;

import kotlin.Unit;

import s.DispatchingCallback;

import viewmodel.PinViewModel;

/**
 * Sets up the lock, a pattern or a PIN ("set_up_type" 0 or 1), each entered twice. On the first
 * setup a saved lock opens Home; in the change modes ("set_up_mode" "mode_change_password" or
 * "mode_change_password_type") it returns to Settings with RESULT_OK.
 */
public final class SetupActivity extends BaseLockActivity {
    public static int classInit;

    public PinViewModel viewModel;

    /** Null on the first setup. */
    public String setUpMode;

    /**
     * Indexed by step number; slots are filled on first use and recovered by tag after the
     * activity is recreated.
     */
    private final Fragment[] steps = new Fragment[4];

    /**
     * -1 matches no step, so the first state always shows a fragment.
     */
    private int shownStep = -1;

    @Override
    public void setupListeners() {
        setContentView(R.layout.activity_setup);
        viewModel = new ViewModelProvider(this).get(PinViewModel.class);
        setUpMode = getIntent().getStringExtra("set_up_mode");
        // -1 when the extra is absent, 0 for mode_change_password, and 1 for any other value,
        // including mode_change_password_type.
        viewModel.mode = setUpMode == null ? -1 : "mode_change_password".equals(setUpMode) ? 0 : 1;
    }

    @Override
    public void setupObservers() {
        viewModel.state.observe(this, new ActivityObserver(24, step -> {
            showStep((Integer) step);
            return Unit.INSTANCE;
        }));
        viewModel.confirmResult.observe(this, matched -> {
            if (Boolean.TRUE.equals(matched)) {
                onLockSaved();
            }
        });
        viewModel.pinState.observe(this, matched -> {
            if (Boolean.TRUE.equals(matched)) {
                onLockSaved();
            }
        });
        // Set only while the state is empty; the view model outlives a rotation, so the current
        // step is kept. set_up_type 1 starts at step 2 (PIN), and anything else starts at step 0
        // (pattern).
        if (viewModel.state.getValue() == null) {
            viewModel.changeState(getIntent().getIntExtra("set_up_type", 0) == 1 ? 2 : 0);
        }
    }

    @Override
    public void setupToolbar() {
    }

    /** Shows one step (0 draw a pattern, 1 confirm it, 2 enter a PIN, 3 confirm it), keeping the others. */
    private void showStep(int step) {
        // Skips a repeated value, so the transaction is not rebuilt for the step already shown.
        if (step == shownStep) {
            return;
        }
        shownStep = step;
        for (int i = 0; i < steps.length; i++) {
            // After recreation the fragment manager restores the step fragments under their "step"
            // tags while this array starts empty; looking them up here keeps a second copy from
            // being added.
            if (steps[i] == null) {
                steps[i] = getSupportFragmentManager().findFragmentByTag("step" + i);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : steps) {
            if (fragment != null) {
                // Hidden fragments keep their views and state, so returning to an earlier step
                // shows it as it was left.
                transaction.hide(fragment);
            }
        }
        if (steps[step] == null) {
            // Maps the step to its fragment: 0 PatternLockFragment, 1 PatternConfirmFragment, 2
            // PinLockFragment, and 3 or any higher value ConfirmPinFragment.
            steps[step] = step == 0 ? new PatternLockFragment() : step == 1 ? new PatternConfirmFragment()
                    : step == 2 ? new PinLockFragment() : new ConfirmPinFragment();
            transaction.add(R.id.setupContainer, steps[step], "step" + step);
        } else {
            transaction.show(steps[step]);
        }
        transaction.commit();
    }

    /** The lock is saved: leave through the ad gate. */
    public void onLockSaved() {
        InterstitialUtil interstitialUtil = InterstitialUtil.InstanceHolder.INSTANCE;
        // A null mode means first setup; both branches leave only through the interstitial.
        if (setUpMode == null) {
            interstitialUtil.showAd(this, new AdCallback(this, 20));
        } else {
            interstitialUtil.showAd(this, new DispatchingCallback(this, 21));
        }
    }

    /** After a change of the lock (DispatchingCallback 21): back to Settings with RESULT_OK. */
    public static void startNextScreen(SetupActivity activity) {
        // Only sets the result; RESULT_OK is what the Settings launchers receive when this screen
        // closes.
        activity.setResult(RESULT_OK);
    }
}
