package app.lockscreen;

import runtime.Intrinsics;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

import app.util.AppPreferences;
import app.util.ListUtils;

import collections.CollectionUtils;

import text.StringUtils;

import zalderix.ui.ValueAnimationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lock screen state loaded from "app_shared_preference": the saved pattern or PIN, remaining
 * tries, keypad shuffle and settings flags.
 */
public final class LockScreenViewModel extends BaseViewModel {
    public final SharedPreferences preferences;

    public String savedPattern;
    public String savedPin;
    public ArrayList patternList;
    public ArrayList pinList;

    public final u_2 patternErrorState;
    public final u_2<Boolean> patternResult;
    public final u_2 patternResultView;
    public final u_2<Boolean> fingerprintResult;
    public final u_2 fingerprintResultView;
    public int tryCountAvailable;
    public final u_2<Integer> tryCountState;
    public final u_2 tryCountView;
    public final int intruderLimit;
    public int failCount;
    public long lastAttemptTime;
    public boolean locked;
    public boolean patternMatched;

    public final List<Integer> shuffleDigits;
    public final ArrayList shuffleOrder;
    public final ArrayList shuffleAnimators;
    public final ShuffleTimer shuffleTimer;
    public final u_2<List<Integer>> shuffleState;
    public final u_2 shuffleStateView;

    public final u_2<Boolean> fingerprintEnabledState;
    public final u_2 fingerprintEnabledView;
    public final u_2 fingerprintLockState;
    public final u_2 vibrationState;
    public final u_2<Integer> relockTypeState;
    public final u_2 relockTypeView;
    public boolean biometricUnlocked;

    /**
     * Runs for 2000 ms with a tick every 100 ms, so the keypad is reshuffled about 20 times per
     * start.
     */
    public final class ShuffleTimer extends CountDownTimer {
        public final LockScreenViewModel viewModel;

        public ShuffleTimer(LockScreenViewModel viewModel) {
            super(2000L, 100L);
            this.viewModel = viewModel;
        }


        @Override
        public void onFinish() {
            System.out.print((Object) null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ArrayList shuffleOrder = viewModel.shuffleOrder;
            // The first tick seeds the order with the digits 1 to 9, then 0.
            if (shuffleOrder.isEmpty()) {
                shuffleOrder.addAll(viewModel.shuffleDigits);
            }
            // temp keeps the previous order, so each key can animate from its old digit to its new
            // one.
            ArrayList temp = new ArrayList();
            temp.addAll(shuffleOrder);
            shuffleOrder.clear();
            shuffleOrder.addAll(temp);
            Collections.shuffle(shuffleOrder);

            // Animate each key from its old digit to the new one
            if (temp.size() == shuffleOrder.size()) {
                ArrayList animationList = viewModel.shuffleAnimators;
                animationList.clear();
                for (int i = 0; i < temp.size(); i++) {
                    // Each animation lasts 50 ms, shorter than the 100 ms tick, so it ends before
                    // the next shuffle.
                    ValueAnimator animator = ValueAnimator.ofInt(((Number) temp.get(i)).intValue(), ((Number) shuffleOrder.get(i)).intValue());
                    animator.setDuration(50L);
                    animator.addUpdateListener(new ValueAnimationListener(temp, i, viewModel, 1));
                    animator.start();
                    animationList.add(animator);
                }
            }
        }
    }

    /**
     * AppPreferences.sharedPreferences must already be initialised, or construction throws.
     */
    public LockScreenViewModel(Application application) {
        super(application);
        Intrinsics.f(application, "application");
        preferences = context.getSharedPreferences("app_shared_preference", 0);
        savedPattern = "";
        savedPin = "";
        patternErrorState = new u_2<>();
        patternResult = new u_2<>(false);
        patternResultView = patternResult;
        fingerprintResult = new u_2<>(false);
        fingerprintResultView = fingerprintResult;
        // Defaults to 5 when nothing is stored, the same value the success paths write back.
        tryCountAvailable = preferences.getInt("try_count_available", 5);
        tryCountState = new u_2<>(tryCountAvailable);
        tryCountView = tryCountState;
        shuffleDigits = CollectionUtils.toList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0});
        shuffleState = new u_2<>();
        shuffleStateView = shuffleState;
        shuffleTimer = new ShuffleTimer(this);
        fingerprintEnabledState = new u_2<>(false);
        fingerprintEnabledView = fingerprintEnabledState;
        fingerprintLockState = new u_2<>(true);
        vibrationState = new u_2<>(true);
        relockTypeState = new u_2<>(0);
        relockTypeView = relockTypeState;
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.m("sharedPreferences");
            throw null;
        }
        // The intruder limit comes from the shared app store, not "app_shared_preference", and
        // defaults to 3.
        intruderLimit = sharedPreferences.getInt("intruder_count", 3);
        fingerprintLockState.k(preferences.getBoolean("fingerprint_lock", true));
        // vibrationState starts as true but is overwritten here with a stored default of false.
        vibrationState.k(preferences.getBoolean("vibration_on_input", false));
        relockTypeView.k(preferences.getInt("re_lock_type", 0));
        String patternString = preferences.getString("saved_pattern", "");
        if (patternString != null) savedPattern = patternString;
        String pinString = preferences.getString("saved_pin", "");
        if (pinString != null) savedPin = pinString;
        // A type of 0 loads a pattern and 1 loads a PIN; patternErrorState gets 0, 1 or -1. A
        // blank saved value, or any other type, gives -1. If the conversion returns null, the list
        // stays null.
        int passwordType = preferences.getInt("password_type", 0);
        if (passwordType == 0 && !StringUtils.isBlank(savedPattern)) {
            patternErrorState.k(0);
            ArrayList list = ListUtils.toPatternList(savedPattern);
            if (list != null) patternList = list;
        } else if (passwordType == 1 && !StringUtils.isBlank(savedPin)) {
            patternErrorState.k(1);
            ArrayList list = ListUtils.toPinList(savedPin);
            if (list != null) pinList = list;
        } else patternErrorState.k(-1);

        // These are assigned after shuffleTimer is built. onTick reads them through viewModel, so
        // the timer must not start before this point.
        shuffleOrder = new ArrayList();
        shuffleAnimators = new ArrayList();
    }
}
