/*
 * Holds the state of a lock setup flow that several fragments observe together. Fragments call
 * changeState to switch the step shown, set patternResult with the first pattern, and call
 * pinSubmitted with the first PIN. The confirming step then compares against those stored values
 * and reports through mutableConfirmResult or pinMatched. All values live in LiveData and change
 * through setValue, so updates must come from the main thread.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.AppPreferences;

import com.valledex.applock.data.model.Dot;

import java.util.List;

/**
 * Shared by the setup screen and its four steps: draw a pattern (state 0), confirm it (1), enter a
 * PIN (2), confirm it (3). Holds the first entry until the confirmation compares against it and
 * saves the lock.
 */
public final class PinViewModel extends AndroidViewModel {
    /** -1 on the first setup; 0 when changing the password, 1 when changing the lock type. */
    public int mode = -1;

    /**
     * Opened on the app's preference file in private mode; observers of this model read and write
     * the lock settings through it.
     */
    public final SharedPreferences preferences;

    /** The step shown. */
    public final MutableLiveData<Integer> state = new MutableLiveData<>();

    /** The first pattern drawn (four dots or more); setting it moves on to its confirmation. */
    public final MutableLiveData<List<Dot>> patternResult = new MutableLiveData<>();
    /**
     * patternState and enteredPattern are the same object as patternResult, exposed read-only, so
     * a value set on patternResult reaches observers of all three.
     */
    public final LiveData<List<Dot>> patternState = patternResult;
    public final LiveData<List<Dot>> enteredPattern = patternResult;

    /** Whether the confirming pattern matched, after it is saved on a match. */
    public final MutableLiveData<Boolean> mutableConfirmResult = new MutableLiveData<>();
    public final LiveData<Boolean> confirmResult = mutableConfirmResult;

    /** The first PIN entered. */
    public final MutableLiveData<List<Integer>> firstPin = new MutableLiveData<>();

    /** Whether the confirming PIN matched; false while a first PIN waits for its confirmation. */
    public final MutableLiveData<Boolean> pinMatched = new MutableLiveData<>();
    public final LiveData<Boolean> pinState = pinMatched;

    public PinViewModel(@NonNull Application application) {
        super(application);
        // The Application context is used so the preferences outlive any one screen that holds
        // this model.
        preferences = application.getSharedPreferences(AppPreferences.FILE_NAME, Context.MODE_PRIVATE);
    }

    public void changeState(int step) {
        // setValue throws off the main thread; observers get the new step at once.
        state.setValue(step);
    }

    /** Keeps the first PIN and moves on to its confirmation. */
    public void pinSubmitted(List<Integer> pin) {
        firstPin.setValue(pin);
        // Reset to false so an earlier true from a past confirmation does not read as a match for
        // this new PIN.
        pinMatched.setValue(false);
    }
}
