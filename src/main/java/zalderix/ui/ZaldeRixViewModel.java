/*
 * Backs the app's own lock screen. The constructor reads the re-lock choice, the saved pattern and
 * PIN, and the chosen lock type once from preferences. checkPIN and checkPattern compare an entry
 * against those saved values and post the outcome to unlocked. shuffleKeypad reorders the digits
 * ten times a second for two seconds and animates each key from its old digit to its new one.
 */
package zalderix.ui;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.util.AppPreferences;
import app.util.ListUtils;

import com.valledex.applock.data.model.Dot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's own lock: the saved pattern or PIN it asks for, the re-lock choice, and the keypad
 * order while it is shuffled.
 */
public final class ZaldeRixViewModel extends BaseViewModel {
    /**
     * Opened in private mode on the same file the setup flow writes to, so the saved secrets read
     * here are the ones setup stored.
     */
    public final SharedPreferences preferences;

    /** 0 pattern, 1 PIN, -1 no usable lock, from "password_type" and the saved secrets. */
    public final int lockType;

    public final ArrayList<Dot> savedPattern;
    public final ArrayList<Integer> savedPin;

    /** Whether the last pattern or PIN entered matched. */
    public final MutableLiveData<Boolean> unlocked = new MutableLiveData<>();

    /** 0 re-lock after leaving an app, 1 after the screen goes off. */
    public final MutableLiveData<Integer> reLockType = new MutableLiveData<>();

    /** The digits on the keypad keys, in the keys' order, while they are shuffled. */
    public final MutableLiveData<List<Integer>> animatedValues = new MutableLiveData<>();

    /**
     * The digits in the keypad's key order, starting as 1 to 9 then 0; each shuffle tick reorders
     * this list in place.
     */
    private final ArrayList<Integer> keypadOrder = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 0));

    public ZaldeRixViewModel(@NonNull Application application) {
        super(application);
        preferences = application.getSharedPreferences(AppPreferences.FILE_NAME, Context.MODE_PRIVATE);
        // Falls back to 0, re-lock after leaving an app, when the key has never been written.
        reLockType.setValue(preferences.getInt("re_lock_type", 0));
        savedPattern = ListUtils.parsePattern(preferences.getString("saved_pattern", ""));
        savedPin = ListUtils.parsePin(preferences.getString("saved_pin", ""));
        int passwordType = preferences.getInt("password_type", 0);
        // The chosen type counts only when its secret parsed to non-null. For example,
        // password_type 1 with savedPin null gives -1; password_type 0 with a parsed pattern gives
        // 0.
        lockType = passwordType == 0 && savedPattern != null ? 0 : passwordType == 1 && savedPin != null ? 1 : -1;
    }

    public void checkPIN(List<Integer> numbers) {
        // The result is read from savedPin as parsed in the constructor, so a PIN saved later is
        // not seen until a new model is built.
        unlocked.setValue(ListUtils.isSameList(savedPin, numbers));
    }

    public void checkPattern(List<Dot> pattern) {
        unlocked.setValue(ListUtils.isSameList(savedPattern, pattern));
    }

    /** Moves every key from its digit to a new one, about 20 times over 2 s. */
    public void shuffleKeypad() {
        // 2000 ms total with 100 ms ticks gives about 20 shuffles, and onFinish does nothing, so
        // the last order stays.
        new CountDownTimer(2000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Copies the order before shuffling so each animator can start from the digit the
                // key showed before this tick.
                ArrayList<Integer> previous = new ArrayList<>(keypadOrder);
                Collections.shuffle(keypadOrder);
                for (int i = 0; i < previous.size(); i++) {
                    ValueAnimator animator = ValueAnimator.ofInt(previous.get(i), keypadOrder.get(i));
                    // At 50 ms each animation ends well before the next tick 100 ms later, so
                    // animations from one tick do not overlap the next.
                    animator.setDuration(50L);
                    animator.addUpdateListener(new ValueAnimationListener(previous, i, ZaldeRixViewModel.this, 0));
                    animator.start();
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }
}
