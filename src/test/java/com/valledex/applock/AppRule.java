/*
 * JUnit rule that every app test wraps itself in. before() drops the cached view-model factory,
 * the database singleton, the ads-initialised flag and the remote-config defaults, then adds an
 * external storage volume. after() closes the database and stops the DAO thread. Between them,
 * tests use onDatabase for Room calls, installLauncherApp and installStoredApp to fake installed
 * apps, and await, idleMainLooper and awaitNextStartedActivity to step the main looper while
 * checking a condition.
 */
package com.valledex.applock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import ads.nativead.InterstitialUtil;

import app.data.dao.ProtectDao;
import app.util.AppPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.applock.data.local.AppDatabase;
import com.valledex.applock.data.model.AppProtect;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The app as each test starts it: fresh preferences and database, remote config at its defaults,
 * ads not yet initialised; helpers to install apps and wait for the main looper.
 */
public class AppRule extends ExternalResource {
    /**
     * One thread, so DAO calls from a test run in the order they were submitted and never on the
     * main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    public Application application;

    @Override
    protected void before() throws Exception {
        application = ApplicationProvider.getApplicationContext();
        // The factory of Application-taking view models is kept across tests with the first test's
        // application: dropped, it is made again with this one.
        Field viewModelFactory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        // The field is private, so it must be made accessible before it can be cleared.
        viewModelFactory.setAccessible(true);
        viewModelFactory.set(null, null);
        // Cleared so the first getDatabase of this test builds a new database rather than reusing
        // one from an earlier test.
        AppDatabase.instance = null;
        // Marks ads as not initialised, so the app runs its ad setup again in this test.
        InterstitialUtil.InstanceHolder.INSTANCE.getInitialized().set(false);
        // Empty defaults switch off every ads flag; tests that want ads put their own keys
        // afterwards.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        // a phone has a primary external volume (all-files access is asked of it); Robolectric none
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Override
    protected void after() {
        // Closed before the reference is dropped, so the connection does not stay open into the
        // next test.
        AppDatabase database = AppDatabase.instance;
        if (database != null) {
            database.close();
        }
        AppDatabase.instance = null;
        // shutdownNow interrupts a DAO call still running, so it cannot reach into the next test.
        io.shutdownNow();
    }

    public SharedPreferences prefs() {
        // Returns the app's own static preferences object, which tests read and edit directly.
        return AppPreferences.sharedPreferences;
    }

    /** Runs a DAO call off the main thread, as Room requires, and returns its result. */
    public <T> T onDatabase(Function<ProtectDao, T> call) throws Exception {
        // get() blocks until the call finishes; an exception thrown inside reaches the test
        // wrapped in ExecutionException.
        return io.submit(() -> call.apply(AppDatabase.companion.getDatabase(application).dao())).get();
    }

    /**
     * Installs a package with a launcher activity, so code that lists launchable apps finds it
     * under the given label.
     */
    public void installLauncherApp(String packageName, String label) {
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(packageInfo);
        // a phone gives every app an icon; Robolectric's package manager only the ones set
        packageManager.setApplicationIcon(packageName, new ColorDrawable());
        // The activity class name does not need to exist; the package manager only needs a
        // component to attach the filter to.
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        ActivityInfo activityInfo = packageManager.addActivityIfNotPresent(main);
        // Links the activity to the same ApplicationInfo, so its label and package resolve through
        // the activity.
        activityInfo.applicationInfo = packageInfo.applicationInfo;
        // MAIN plus LAUNCHER is the filter that a query for launcher activities matches.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, filter);
    }

    /** An installed app, with its category and an icon, whose row the app table already holds. */
    public void installStoredApp(String packageName, String label, int category, boolean locked) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.category = category;
        shadowOf(application.getPackageManager()).installPackage(info);
        shadowOf(application.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        // Runs through onDatabase, so the row is stored before this method returns.
        onDatabase(dao -> {
            dao.insertAppProtect(new AppProtect(packageName, label, locked));
            return null;
        });
    }

    /** Lets the main looper and background work run until the condition holds, then asserts it. */
    public void await(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds, each moving looper time 50 ms and sleeping 10 ms of real time for
        // background threads. That is up to 10 s of looper time and about 2 s of real sleep.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            idleMainLooper(50);
            Thread.sleep(10);
        }
        // One last check after the loop, so a condition that never holds fails here rather than
        // passing silently.
        assertTrue(condition.call());
    }

    public void idleMainLooper(long ms) {
        // Runs tasks due within the window and moves the main looper's clock forward by ms, so
        // delayed posts and timers fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lets the main looper and background work run until the activity starts another one, or the
     * time (in looper time) runs out.
     */
    public Intent awaitNextStartedActivity(Activity activity, long timeoutMs) throws InterruptedException {
        // Polls every 50 ms of looper time; for example, timeoutMs 1000 gives 20 polls.
        for (long waited = 0; waited < timeoutMs; waited += 50) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        // A final poll after the last idle, so a start made during that idle is still caught;
        // returns null when none came.
        return shadowOf(activity).getNextStartedActivity();
    }
}
