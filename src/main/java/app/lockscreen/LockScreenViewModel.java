/*
 * Holds the lock screen's state. On construction it loads the saved pattern or PIN, the attempt
 * count, the intruder limit and the display settings from SharedPreferences and posts them into
 * LiveData. Several LiveData fields are aliases of one object, such as patternResult and
 * lockAppLiveData, so a post to either is seen through both. PatternListener and
 * BiometricAuthCallback read and change its fields directly, and ShuffleTimer reshuffles the
 * keypad digits.
 */
package app.lockscreen;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.util.AppPreferences;
import app.util.ListUtils;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import zalderix.ui.ValueAnimationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockScreenViewModel extends BaseViewModel {
    /**
     * Opened as "app_shared_preference" with mode 0 (private), and holds the attempt count, the
     * lock settings and the saved secrets.
     */
    public final SharedPreferences preferences;

    public String savedPattern;
    public String savedPin;
    public ArrayList patternList;
    public ArrayList pendingActions;

    /**
     * Posted 0 for a pattern lock, 1 for a PIN lock, or -1 when the chosen type has no saved
     * value.
     */
    public final MutableLiveData patternErrorState;
    public final MutableLiveData<Boolean> patternResult;
    public final MutableLiveData<Boolean> lockAppLiveData;
    public final MutableLiveData<Boolean> fingerprintResult;
    public final MutableLiveData fingerprintResultView;
    /**
     * Remaining attempts in memory: PatternListener decrements it, while successful unlocks reset
     * only the stored copy.
     */
    public int tryCountAvailable;
    public final MutableLiveData<Integer> tryCountState;
    public final MutableLiveData<Integer> tryCountLiveData;
    public final int intruderLimit;
    public int failCount;
    public long lastAttemptTime;
    public boolean locked;
    public boolean patternMatched;
    public boolean isNumberCorrect;

    /**
     * Fixed key order 1 to 9 and then 0, used to seed shuffleOrder when it is empty.
     */
    public final List<Integer> shuffleDigits;
    public final ArrayList shuffleOrder;
    /**
     * Holds only the animators of the latest tick and is cleared before each animation pass.
     */
    public final ArrayList shuffleAnimators;
    public final ShuffleTimer shuffleTimer;
    public final MutableLiveData<List<Integer>> shuffleState;
    public final MutableLiveData<List<Integer>> animatedValues;

    public final MutableLiveData<Boolean> fingerprintEnabledState;
    public final MutableLiveData fingerprintEnabledView;
    public final MutableLiveData<Boolean> useFingerprint;
    public final MutableLiveData vibrationState;
    public final MutableLiveData<Integer> relockTypeState;
    public final MutableLiveData<Integer> reLockType;
    public boolean biometricUnlocked;

    /**
     * Counts down 2 s in 100 ms ticks, so one run gives about twenty reshuffles; each tick
     * permutes shuffleOrder and animates every key from its old digit to its new one.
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
            // The first tick seeds the order with the ten digits, and later ticks reshuffle the
            // previous result.
            if (shuffleOrder.isEmpty()) {
                shuffleOrder.addAll(viewModel.shuffleDigits);
            }
            // temp keeps the order from before the shuffle, so each position's start value is
            // still known after Collections.shuffle runs.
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
                    // For example, if temp starts [1,2,3,...] and the shuffle puts 7 first, key 0
                    // animates from 1 to 7 over 50 ms, well within one 100 ms tick.
                    ValueAnimator animator = ValueAnimator.ofInt(((Number) temp.get(i)).intValue(), ((Number) shuffleOrder.get(i)).intValue());
                    animator.setDuration(50L);
                    animator.addUpdateListener(new ValueAnimationListener(temp, i, viewModel, 1));
                    animator.start();
                    animationList.add(animator);
                }
            }
        }
    }

    public LockScreenViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        preferences = context.getSharedPreferences("app_shared_preference", 0);
        savedPattern = "";
        savedPin = "";
        patternErrorState = new MutableLiveData<>();
        patternResult = new MutableLiveData<>(false);
        lockAppLiveData = patternResult;
        fingerprintResult = new MutableLiveData<>(false);
        fingerprintResultView = fingerprintResult;
        // Defaults to 5 when nothing is stored, the same number that the unlock paths write back.
        tryCountAvailable = preferences.getInt("try_count_available", 5);
        tryCountState = new MutableLiveData<>(tryCountAvailable);
        tryCountLiveData = tryCountState;
        shuffleDigits = ArraysKt.toList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0});
        shuffleState = new MutableLiveData<>();
        animatedValues = shuffleState;
        shuffleTimer = new ShuffleTimer(this);
        fingerprintEnabledState = new MutableLiveData<>(false);
        fingerprintEnabledView = fingerprintEnabledState;
        // These start values are replaced by the posts below once the main thread delivers them;
        // vibration starts true, but its stored default is false.
        useFingerprint = new MutableLiveData<>(true);
        vibrationState = new MutableLiveData<>(true);
        relockTypeState = new MutableLiveData<>(0);
        reLockType = relockTypeState;
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The intruder limit comes from the shared app store ("app_shared_preference") and
        // defaults to 3.
        intruderLimit = sharedPreferences.getInt("intruder_count", 3);
        useFingerprint.postValue(preferences.getBoolean("fingerprint_lock", true));
        vibrationState.postValue(preferences.getBoolean("vibration_on_input", false));
        reLockType.postValue(preferences.getInt("re_lock_type", 0));
        // getString can return null, and in that case the field keeps its empty default.
        String patternString = preferences.getString("saved_pattern", "");
        if (patternString != null) savedPattern = patternString;
        String pinString = preferences.getString("saved_pin", "");
        if (pinString != null) savedPin = pinString;
        // Only type 0 with a non-blank pattern or type 1 with a non-blank PIN is usable; for
        // example, type 0 with a blank pattern posts -1.
        int passwordType = preferences.getInt("password_type", 0);
        if (passwordType == 0 && !StringsKt.isBlank(savedPattern)) {
            patternErrorState.postValue(0);
            ArrayList list = ListUtils.parsePattern(savedPattern);
            // If parsing yields null, patternList stays null, and PatternListener reports every
            // attempt as false without counting it.
            if (list != null) patternList = list;
        } else if (passwordType == 1 && !StringsKt.isBlank(savedPin)) {
            patternErrorState.postValue(1);
            ArrayList list = ListUtils.parsePin(savedPin);
            if (list != null) pendingActions = list;
        } else patternErrorState.postValue(-1);

        shuffleOrder = new ArrayList();
        shuffleAnimators = new ArrayList();
    }
}
