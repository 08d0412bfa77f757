/*
 * Holds the lock settings for the settings screen, read from and written to one private
 * preferences file. Each setting is a LiveData that appears twice, as a typed field and as an
 * untyped alias to the same object, so writes through either reach the observers of both. The
 * constructor sets defaults, then loadSavedLock and loadToggleStates post the stored values.
 * Because they post, observers see the defaults first and the stored values on a later main-thread
 * pass. The setters save a key with saveSetting and then post the same value, keeping preferences
 * and LiveData in step.
 */
package app.settings;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.base.BaseViewModel;
import text.StringUtils;
import app.util.ListUtils;

public final class LockSettingsViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> appLockEnabledLive;

    public final MutableLiveData<Boolean> fingerprintLockLive;

    public final MutableLiveData<Boolean> hidePatternEnabledLive;

    public final SharedPreferences preferences;

    public final MutableLiveData<Boolean> randomKeyboardEnabledLive;

    public final MutableLiveData<Integer> passwordTypeLive;

    /**
     * Untyped alias of appLockEnabledLive; the other untyped MutableLiveData fields alias their
     * ...Live counterparts in the same way.
     */
    public final MutableLiveData appLockEnabled;

    public final MutableLiveData fingerprintLock;

    public final MutableLiveData hidePatternEnabled;

    /**
     * Set only when a parse succeeds, so a later failed or blank load leaves the previous cells in
     * place; the field is null until the first successful parse.
     */
    public ArrayList patternCells;

    public ArrayList pinCells;

    public final MutableLiveData reLockType;

    /**
     * Holds the text stored under the "saved_pattern" key.
     */
    public String savedPassword;

    public String savedPin;

    public final MutableLiveData passwordType;

    public final MutableLiveData randomKeyboardEnabled;

    public final MutableLiveData vibrationOnInput;

    public final MutableLiveData uninstallProtection;

    public final MutableLiveData lockNewApp;

    public final MutableLiveData<Integer> reLockTypeLive;

    public final MutableLiveData<Boolean> vibrationOnInputLive;

    public final MutableLiveData<Boolean> uninstallProtectionLive;

    public final MutableLiveData<Boolean> lockNewAppLive;

    public LockSettingsViewModel(Application application) {
        super(application);
        this.savedPassword = "";
        this.savedPin = "";
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = application.getSharedPreferences("app_shared_preference", 0);
        MutableLiveData<Integer> liveDataObservable = new MutableLiveData<>();
        this.passwordTypeLive = liveDataObservable;
        this.passwordType = liveDataObservable;
        MutableLiveData<Boolean> liveDataObservable2 = new MutableLiveData<>(Boolean.FALSE);
        this.hidePatternEnabledLive = liveDataObservable2;
        this.hidePatternEnabled = liveDataObservable2;
        MutableLiveData<Boolean> liveDataObservable3 = new MutableLiveData<>(Boolean.FALSE);
        this.randomKeyboardEnabledLive = liveDataObservable3;
        this.randomKeyboardEnabled = liveDataObservable3;
        MutableLiveData<Boolean> liveDataObservable4 = new MutableLiveData<>(Boolean.FALSE);
        this.fingerprintLockLive = liveDataObservable4;
        this.fingerprintLock = liveDataObservable4;
        MutableLiveData<Integer> liveDataObservable5 = new MutableLiveData<>(0);
        this.reLockTypeLive = liveDataObservable5;
        this.reLockType = liveDataObservable5;
        MutableLiveData<Boolean> liveDataObservable6 = new MutableLiveData<>(Boolean.TRUE);
        this.appLockEnabledLive = liveDataObservable6;
        this.appLockEnabled = liveDataObservable6;
        MutableLiveData<Boolean> liveDataObservable7 = new MutableLiveData<>(Boolean.FALSE);
        this.vibrationOnInputLive = liveDataObservable7;
        this.vibrationOnInput = liveDataObservable7;
        // Like passwordTypeLive, this starts with no value, unlike the other switches, until
        // loadToggleStates posts the stored flag.
        MutableLiveData<Boolean> liveDataObservable8 = new MutableLiveData<>();
        this.uninstallProtectionLive = liveDataObservable8;
        this.uninstallProtection = liveDataObservable8;
        MutableLiveData<Boolean> liveDataObservable9 = new MutableLiveData<>(Boolean.TRUE);
        this.lockNewAppLive = liveDataObservable9;
        this.lockNewApp = liveDataObservable9;
        loadSavedLock();
        loadToggleStates();
    }

    public final void loadSavedLock() {
        String string = this.preferences.getString("saved_pattern", "");
        if (string != null) {
            this.savedPassword = string;
        }
        String string2 = this.preferences.getString("saved_pin", "");
        if (string2 != null) {
            this.savedPin = string2;
        }
        int i = this.preferences.getInt("password_type", -1);
        // The stored type only counts when a saved pattern or PIN can be parsed
        boolean z = false;
        if (!StringUtils.isBlank(this.savedPassword)) {
            ArrayList d = ListUtils.parsePattern(this.savedPassword);
            if (d != null) {
                z = true;
                this.patternCells = d;
            }
        }
        if (!StringUtils.isBlank(this.savedPin)) {
            ArrayList c = ListUtils.parsePin(this.savedPin);
            if (c != null) {
                this.pinCells = c;
                z = true;
            }
        }
        // Example: a PIN that parses together with a stored password_type of 1 posts 1; if neither
        // string parses, -1 is posted even when password_type holds 0.
        if (!z || i == -1) {
            this.passwordTypeLive.postValue(-1);
        } else {
            this.passwordTypeLive.postValue(i);
        }
    }

    public final void loadToggleStates() {
        MutableLiveData<Boolean> liveDataObservable = this.fingerprintLockLive;
        SharedPreferences sharedPreferences = this.preferences;
        // These defaults match the constructor's initial values, so a missing key leaves the
        // observed state as it was; the exception is uninstall_protection, whose LiveData starts
        // empty and becomes false.
        liveDataObservable.postValue(Boolean.valueOf(sharedPreferences.getBoolean("fingerprint_lock", false)));

        MutableLiveData<Integer> liveDataObservable2 = this.reLockTypeLive;
        SharedPreferences sharedPreferences2 = this.preferences;
        liveDataObservable2.postValue(Integer.valueOf(sharedPreferences2.getInt("re_lock_type", 0)));

        MutableLiveData<Boolean> liveDataObservable3 = this.appLockEnabledLive;
        SharedPreferences sharedPreferences3 = this.preferences;
        liveDataObservable3.postValue(Boolean.valueOf(sharedPreferences3.getBoolean("enable_app_lock", true)));

        MutableLiveData<Boolean> liveDataObservable4 = this.vibrationOnInputLive;
        SharedPreferences sharedPreferences4 = this.preferences;
        liveDataObservable4.postValue(Boolean.valueOf(sharedPreferences4.getBoolean("vibration_on_input", false)));

        MutableLiveData<Boolean> liveDataObservable5 = this.uninstallProtectionLive;
        SharedPreferences sharedPreferences5 = this.preferences;
        liveDataObservable5.postValue(Boolean.valueOf(sharedPreferences5.getBoolean("uninstall_protection", false)));

        MutableLiveData<Boolean> liveDataObservable6 = this.lockNewAppLive;
        SharedPreferences sharedPreferences6 = this.preferences;
        liveDataObservable6.postValue(Boolean.valueOf(sharedPreferences6.getBoolean("lock_new_app", true)));
        this.hidePatternEnabledLive.postValue(this.preferences.getBoolean("hide_pattern", false));
        this.randomKeyboardEnabledLive.postValue(this.preferences.getBoolean("random_keyboard", false));
    }

    /**
     * Only Integer, String and Boolean values are written; any other type, or null, commits an
     * empty edit and changes nothing. apply() updates the in-memory preferences at once and writes
     * to disk in the background.
     */
    public final void saveSetting(Object obj, String str) {
        SharedPreferences.Editor editor = this.preferences.edit();

        if (obj instanceof Integer) {
            editor.putInt(str, (Integer) obj);
        } else if (obj instanceof String) {
            editor.putString(str, (String) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(str, (Boolean) obj);
        }
        editor.apply();
    }

    /**
     * Persists first and posts second, so an observer that reacts to the new value finds it
     * already in preferences.
     */
    public final void saveReLockType(int type) {
        saveSetting(type, "re_lock_type");
        this.reLockTypeLive.postValue(type);
    }

    public final void setUninstallProtection(boolean z) {
        saveSetting(Boolean.valueOf(z), "uninstall_protection");
        this.uninstallProtectionLive.postValue(Boolean.valueOf(z));
    }

    public final void applyInputModeSetting(boolean z) {
        // getValue returns the last value that was set; a postValue still pending from
        // loadSavedLock is not visible here yet.
        Integer num = (Integer) this.passwordType.getValue();

        // Type 0 maps the switch to hide_pattern and type 1 to random_keyboard; null, -1 or any
        // other type saves nothing.
        if (num != null) {
            if (num == 0) {
                saveSetting(z, "hide_pattern");
                this.hidePatternEnabledLive.postValue(z);
                return;
            }
            if (num == 1) {
                saveSetting(Boolean.valueOf(z), "random_keyboard");
                this.randomKeyboardEnabledLive.postValue(z);
            }
        }
    }
}
