/*
 * Base for the lock-related screens. It applies the saved language, or one matched to the device,
 * before the activity's resources exist. On creation it runs the subclass setup hooks in a fixed
 * order and listens for two finish broadcasts that close the whole task. The receiver is
 * registered in onCreate and unregistered in onDestroy, so those two calls must stay paired. It
 * also switches the shared interstitial helper's ad flag off for fake-lock screens and shows an
 * interstitial when the toolbar's home button is pressed.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import ads.nativead.InterstitialUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.CallbackDispatcher;
import app.language.Language;
import app.util.AppPreferences;
import app.util.LocaleHelper;

import com.valledex.applock.ui.component.lockscreen.FakeLockActivity;

import java.util.Locale;

public abstract class BaseLockActivity extends AppCompatActivity {
    /**
     * Language id from preferences, read once when the activity object is constructed; -1 means no
     * choice has been stored yet.
     */
    public final int languagePref;

    public BaseLockActivity() {
        this.languagePref = AppPreferences.sharedPreferences.getInt("current_language_key", -1);
    }

    @Override
    public void attachBaseContext(@Nullable Context context) {
        if (context != null) {
            int currentLanguage = this.languagePref;
            if (currentLanguage == -1) {
                String defaultLanguage = Locale.getDefault().getLanguage();
                Language[] values = Language.values();
                int length = values.length;
                int defaultLanguageId = 0;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Language item = values[i];
                    if (Intrinsics.areEqual(defaultLanguage, item.code)) {
                        defaultLanguageId = item.id;
                        break;
                    }
                    i++;
                }
                currentLanguage = defaultLanguageId;
            }
            super.attachBaseContext(
                    LocaleHelper.wrapContext(AppPreferences.sharedPreferences.getInt("current_language_key", currentLanguage), context));
            return;
        }
        super.attachBaseContext((Context) null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass hooks run after super.onCreate, in the order listeners, observers, toolbar.
        setupListeners();
        setupObservers();
        setupToolbar();

        // From Android 14 a context-registered receiver must say whether it is exported, hence
        // RECEIVER_NOT_EXPORTED on that branch; both branches listen for the same two actions.
        // finishReceiver is a field initialised at construction, so it is already set here even
        // though it is declared further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("notify_finish_activity");
            filter.addAction("notify_finish_fake_lock");
            registerReceiver(finishReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("notify_finish_activity");
            filter.addAction("notify_finish_fake_lock");
            registerReceiver(finishReceiver, filter);
        }

        // The interstitial helper is one shared instance, so the activity created most recently
        // sets this flag: false for a FakeLockActivity, true for any other subclass.
        InterstitialUtil.InstanceHolder.INSTANCE.shouldShowAds = !(this instanceof FakeLockActivity);
    }

    @Override
    public void onDestroy() {
        // Must mirror the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home button hands off to the interstitial helper first; the superclass handling
        // still runs afterwards because its result is returned in every case.
        if (item.getItemId() == android.R.id.home) {
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new CallbackDispatcher(this, 7));
        }
        return super.onOptionsItemSelected(item);
    }

    // Finishes the task when one of the finish broadcasts arrives
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // The hash comparison only narrows the action, and the equals checks decide, so any
            // other action does nothing. The fake-lock action closes the task only when this
            // activity is a FakeLockActivity. The other action closes it from any subclass after
            // setting result 0.
            int hashCode = action.hashCode();
            AppCompatActivity appCompatActivity = BaseLockActivity.this;
            if (hashCode != -1805891515) {
                if (hashCode == 680674655 && action.equals("notify_finish_fake_lock") && (appCompatActivity instanceof FakeLockActivity)) {
                    appCompatActivity.finishAffinity();
                    return;
                }
                return;
            }
            if (action.equals("notify_finish_activity")) {
                appCompatActivity.setResult(NO_FLAG);
                appCompatActivity.finishAffinity();
            }
        }
    };

    /**
     * 0 is the same value as Activity.RESULT_CANCELED.
     */
    public static final int NO_FLAG = 0;

    // Abstract methods to be implemented by subclasses
    public abstract void setupListeners();
    /**
     * Called from onCreate between setupListeners and setupToolbar.
     */
    public abstract void setupObservers();
    public abstract void setupToolbar();


}
