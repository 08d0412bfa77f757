/*
 * A main-looper Handler runs checkForegroundApp every 300 ms. Each pass reads only the usage
 * events since the previous pass, and a locked package missing from unlockedApps makes
 * LockSetupTask(this, 1) show the overlay. The overlay, its toasts and the two timers are built
 * once in onCreate. The overlay is added to the WindowManager hidden and removed only in
 * onDestroy. Unlocking adds the covered package to unlockedApps, and the screen flag or a change
 * of foreground app clears that set again. Most fields are public so the listener and task classes
 * passed this service can read and change the lock state.
 */
package com.valledex.applock.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.binding.ActivityLockScreenBinding;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.BackKeyListener;
import app.click.IntruderImageSaver;
import app.click.LockScreenClickListener;
import app.click.LockSetupTask;
import app.click.LockViewUpdater;
import app.click.MultiClickListener;
import app.click.PatternCallbackImpl;
import app.click.PinClickListener;
import app.click.UpdateLockAppsCoroutine;
import app.click.UsageServiceTask;
import app.util.AppPreferences;

import binding.DialogNewAppBinding;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.valledex.applock.broadcast.AppLaunchBroadcastReceiver;
import com.valledex.applock.broadcast.RebootBroadcastReceiver;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.data.model.Dot;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import s.DispatchingCallback;

/**
 * The lock service. In the foreground it watches which app comes to the front (usage stats) and
 * covers a locked app with the lock overlay until the saved pattern, PIN or a fingerprint unlocks
 * it. Wrong tries count down to a retry wait and, from the set count on, to an intruder photo. It
 * keeps the protected-app list in step with the database, offers to lock a newly installed app,
 * and registers the screen and package receivers that Android no longer delivers to the manifest.
 */
public final class UsageManageService extends Service {
    public static final int ZERO = 0;

    private static final String CHANNEL_ID = "app_lock_service";
    private static final int NOTIFICATION_ID = 1;
    /**
     * This is both the polling period and the first look-back: the first usage query starts 300 ms
     * before onCreate ends.
     */
    private static final long CHECK_INTERVAL_MS = 300;
    /**
     * The length of the lockout once tries run out. The timer ticks once a second during it.
     */
    private static final long RETRY_WAIT_MS = 30_000;

    public ActivityLockScreenBinding lockBinding;
    public boolean isLayoutVisible;
    public boolean isFake;
    public SharedPreferences preferences;
    public final AppPreferences appPreferences = AppPreferences.INSTANCE;
    public boolean isFingerprintEnabled;
    /** Vibration on input. */
    public boolean isPrimed;
    public String pattern = "";
    public String pin = "";
    /** The lock shown: 0 pattern, 1 PIN, -1 none usable. */
    public int isSwipeFaceUnlockActive = -1;
    /** The saved pattern and PIN, parsed. */
    public ArrayList<Dot> pendingEvents;
    public ArrayList<Integer> pendingActions;
    /** Whether the last pattern, and the last PIN, matched. */
    public boolean isDisabled;
    public boolean lockScreenVisible;
    /**
     * The tries left before lockout, stored under try_count_available with a default of 5. A
     * fingerprint success restores it to 5.
     */
    public int tryCountAvailable;
    /**
     * The full number of tries. The same 5 is also written as the default and reset value for
     * tryCountAvailable.
     */
    public final Integer tryCountConfig = 5;
    public boolean countdownRunning;
    public CountDownTimer retryCountdownTimer;
    public CountDownTimer shuffleTimer;
    /**
     * The ten keypad digits in their home order. The shuffle works on a copy, so this list itself
     * is never reordered.
     */
    public final List<Integer> digitList = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 0);
    public int authFailureCount;
    /**
     * The failed tries before an intruder photo. It is reloaded from intruder_count, default 3,
     * each time checkForegroundApp shows the lock.
     */
    public int intruderCount = 3;
    public Toast wrongPasswordToast;
    public Toast pinToast;
    public String lastIcon = "";
    /**
     * isLocked reads this list only through a copy.
     */
    public final ArrayList<AppProtect> protectedApps = new ArrayList<>();
    /**
     * Both margins are read once in createLockView, from the freshly inflated layout.
     */
    public int defaultIconTopMargin;
    public int defaultAdsBottomMargin;

    public FingerprintManager fingerprintManager;
    public KeyStore keyStore;
    public Cipher cipher;
    public CancellationSignal cancellationSignal;

    public ImageCapture imageCapture;
    public CameraSelector cameraSelector;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * There is one owner for the service's lifetime, so every capture binds to the same lifecycle.
     */
    public final CameraLifecycleOwner lifecycleOwner = new CameraLifecycleOwner();

    /**
     * The handler is on the main looper, so the polling and the delayed feedback run on the thread
     * that owns the overlay views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    private LayoutInflater inflater;
    private DialogNewAppBinding newAppDialog;
    /** The app the overlay covers, and the apps unlocked since their re-lock condition. */
    private String lockedPackage;
    private final HashSet<String> unlockedApps = new HashSet<>();
    /**
     * foregroundPackage falls back to this value when no new foreground event arrived. A change of
     * it is what starts the re-lock-after-leaving step.
     */
    private String lastForeground;
    /**
     * The start of the next usage-events query. Each query ends just past now and moves this value
     * to that point, so consecutive windows neither overlap nor leave gaps.
     */
    private long lastEventsQuery;
    private boolean requestingPermission;

    private final BroadcastReceiver rebootReceiver = new RebootBroadcastReceiver();
    private final BroadcastReceiver appLaunchReceiver = new AppLaunchBroadcastReceiver();

    private final BroadcastReceiver serviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a null action into "null", which reaches the default case
            // instead of throwing in the switch.
            String action = String.valueOf(intent.getAction());
            switch (action) {
                case "update_service_database":
                    updateLockApps();
                    break;
                case "show_new_app_lock_dialog":
                    showNewAppInstallDialog(intent.getStringExtra("installed_app_name"));
                    break;
                case "update_notification":
                    ContextCompat.getSystemService(UsageManageService.this, NotificationManager.class)
                            .notify(NOTIFICATION_ID, buildNotification());
                    break;
                // A permission screen of the system is opened from the app: leave it unlocked
                // until the app is back in front.
                case "send_requesting_permission":
                    requestingPermission = true;
                    break;
                case "show_lock_view_on_finish":
                    loadThemeBackground();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The runnable posts itself again after each run, so the loop lasts until onDestroy removes
     * all handler callbacks.
     */
    private final Runnable foregroundCheck = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    /** Owns the camera use cases: started once the capture is set up. */
    public static final class CameraLifecycleOwner implements LifecycleOwner {
        /**
         * A LifecycleRegistry starts in INITIALIZED. Camera use cases bound to this owner stay
         * inactive until its state is moved to STARTED.
         */
        public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycleRegistry;
        }
    }

    /** Unlocks on a recognised fingerprint; otherwise shows why for a moment. */
    public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
        public static final int NO_FLAGS = 0;

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // The stored and in-memory try counts are reset together, so a restarted service also
            // reads 5.
            AppPreferences.putInt(5, "try_count_available");
            tryCountAvailable = 5;
            // checkForegroundApp clears unlockedApps on every pass while this flag is true. It is
            // turned off before unlockAndReset so the unlock just granted is kept.
            AppPreferences.putBoolean("notify_screen_on_off", false);
            unlockAndReset();
        }

        @Override
        public void onAuthenticationFailed() {
            showPinFeedback(UsageManageService.this, getString(R.string.fingerprint_not_recognized), true);
            // The message stays up for 3 s, then LockViewUpdater(this, 1) runs on the main
            // handler.
            handler.postDelayed(new LockViewUpdater(UsageManageService.this, 1), 3000);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // A cancellation shows nothing and schedules nothing. Every other error is shown, and
            // LockSetupTask(this, 2) runs 3 s later.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                showPinFeedback(UsageManageService.this, String.valueOf(errString), true);
                handler.postDelayed(new LockSetupTask(UsageManageService.this, 2), 3000);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the same file that AppPreferences uses, read directly for enable_app_lock.
        preferences = getSharedPreferences(AppPreferences.FILE_NAME, MODE_PRIVATE);
        windowManager = ContextCompat.getSystemService(this, WindowManager.class);
        inflater = LayoutInflater.from(new ContextThemeWrapper(this, R.style.Theme_AppLock));
        // The try count left from the previous run is restored, so restarting the service does not
        // reset a running count of failures.
        tryCountAvailable = AppPreferences.getInt(5, "try_count_available");
        // The overlay must exist before the timers, whose ticks write into lockBinding, and before
        // the receivers, whose show_lock_view_on_finish case reads it.
        createLockView();
        createTimers();

        IntentFilter own = new IntentFilter();
        own.addAction("update_service_database");
        own.addAction("show_new_app_lock_dialog");
        own.addAction("update_notification");
        own.addAction("send_requesting_permission");
        own.addAction("show_lock_view_on_finish");
        // Not exported: broadcasts from other apps do not reach these receivers. The system
        // broadcasts below, such as screen on and off, still arrive.
        ContextCompat.registerReceiver(this, serviceReceiver, own, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        ContextCompat.registerReceiver(this, rebootReceiver, screen, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        packages.addDataScheme("package");
        ContextCompat.registerReceiver(this, appLaunchReceiver, packages, ContextCompat.RECEIVER_NOT_EXPORTED);

        // lastEventsQuery starts one interval back, so the first check also sees an app brought to
        // the front just before the service started.
        updateLockApps();
        handler.post(new LockSetupTask(this, 0));
        lastEventsQuery = System.currentTimeMillis() - CHECK_INTERVAL_MS;
        handler.post(foregroundCheck);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only this action makes the service a foreground service. A sticky restart delivers a
        // null intent and skips startForeground here.
        if (intent != null && "start_foreground_action".equals(intent.getAction())) {
            ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // All handler work is removed first, so no check or delayed feedback runs against views
        // that are being torn down.
        handler.removeCallbacksAndMessages(null);
        retryCountdownTimer.cancel();
        shuffleTimer.cancel();
        unregisterReceiver(serviceReceiver);
        unregisterReceiver(rebootReceiver);
        unregisterReceiver(appLaunchReceiver);
        if (newAppDialog != null) {
            dismissNewAppDialog(newAppDialog);
        }
        // The overlay added in createLockView is removed last, just before super.onDestroy.
        windowManager.removeView(lockBinding.getRoot());
        super.onDestroy();
    }

    private android.app.Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed, so each notification build can
            // repeat it.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            ContextCompat.getSystemService(this, NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_splash)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.lock_service_running))
                .setOngoing(true)
                .build();
    }

    /**
     * The window type is application overlay from O and phone before it; both need the
     * draw-over-apps permission. No not-focusable flag is set, so the overlay can take key focus,
     * which lets BackKeyListener receive keys.
     */
    private WindowManager.LayoutParams overlayParams(int height) {
        return new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
    }

    /** The overlay, hidden until a locked app comes to the front, with its input wired. */
    private void createLockView() {
        lockBinding = ActivityLockScreenBinding.inflate(inflater);
        View root = lockBinding.getRoot();
        root.setVisibility(View.GONE);
        // The default margins are read before anything changes these views.
        defaultIconTopMargin = ((ViewGroup.MarginLayoutParams) lockBinding.viewIconHolder.getLayoutParams()).topMargin;
        defaultAdsBottomMargin = ((ViewGroup.MarginLayoutParams) lockBinding.nativeAds.getRoot().getLayoutParams()).bottomMargin;
        lockBinding.lockPattern.listeners.add(new PatternCallbackImpl(this));
        ViewGroup keypad = lockBinding.layoutNumKey.getRoot();
        // Only TextView children get the digit listener. updateKeypadDigits writes digits in this
        // same child order.
        for (int i = 0; i < keypad.getChildCount(); i++) {
            if (keypad.getChildAt(i) instanceof TextView) {
                keypad.getChildAt(i).setOnClickListener(new ActionClickListener2(lockBinding, this));
            }
        }
        lockBinding.layoutNumKey.returnIcon.setOnClickListener(new PinClickListener(lockBinding, 0));
        lockBinding.layoutNumKey.delete.setOnClickListener(new LockScreenClickListener(lockBinding, 0));
        lockBinding.ivFingerSensor.setOnClickListener(new ActionClickListener3(this, 0));
        root.setOnKeyListener(new BackKeyListener(this));
        ViewCompat.setOnApplyWindowInsetsListener(root, new DispatchingCallback(this, 9));
        wrongPasswordToast = customToast(getString(R.string.wrong_pattern));
        pinToast = customToast(getString(R.string.wrong_pin));
        // The overlay stays attached from here until onDestroy, and it is GONE until a lock is
        // shown.
        windowManager.addView(root, overlayParams(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Toast customToast(String message) {
        // The toast layout is inflated without a parent, because the Toast hosts it.
        View view = inflater.inflate(R.layout.toast_notification_delete_fail, null);
        ((TextView) view.findViewById(R.id.tvHidden)).setText(message);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }

    private void createTimers() {
        // Input stays blocked while it runs; when it ends the lock input comes back.
        retryCountdownTimer = new CountDownTimer(RETRY_WAIT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This flag is set on every tick. The first tick comes as soon as the timer
                // starts, so it stays true from then until onFinish.
                countdownRunning = true;
                lockBinding.groupPattern.setVisibility(View.GONE);
                lockBinding.groupPIN.setVisibility(View.GONE);
                lockBinding.ivTheme.setVisibility(View.GONE);
                lockBinding.tvRetry.setVisibility(View.VISIBLE);
                // (ms + 999) / 1000 rounds up: 29001 ms shows 30 and 1 ms shows 1, so the
                // countdown never shows 0.
                lockBinding.tvRetry.setText(getString(R.string.try_again_in, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                countdownRunning = false;
                // The updater runs at once on the timer's thread rather than being posted.
                new LockViewUpdater(UsageManageService.this, 0).run();
            }
        };
        // Reorders the keypad digits every 100 ms for 2 s.
        shuffleTimer = new CountDownTimer(2000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                ArrayList<Integer> digits = new ArrayList<>(digitList);
                Collections.shuffle(digits);
                updateKeypadDigits(digits);
            }

            @Override
            public void onFinish() {
            }
        };
    }

    public boolean isCountdownRunning() {
        return countdownRunning;
    }

    /** Writes the digits on the keypad keys, in the keys' order. */
    public void updateKeypadDigits(List<Integer> digits) {
        ViewGroup keypad = lockBinding.layoutNumKey.getRoot();
        int index = 0;
        // The loop stops when either the keys or the digits run out. A shorter list leaves the
        // remaining keys unchanged, and extra digits are ignored.
        for (int i = 0; i < keypad.getChildCount() && index < digits.size(); i++) {
            if (keypad.getChildAt(i) instanceof TextView) {
                ((TextView) keypad.getChildAt(i)).setText(String.valueOf(digits.get(index++)));
            }
        }
    }

    /** The lock screen's background: the theme applied by the theme screen, if any. */
    public void loadThemeBackground() {
        String background = AppPreferences.getString("theme_background");
        // A null or empty theme value clears the image rather than keeping the previous
        // background.
        if (background == null || background.isEmpty()) {
            lockBinding.ivBackground.setImageDrawable(null);
        } else {
            PreviewThemeActivity.showBackground(lockBinding.ivBackground, background);
        }
    }

    /** Shows a line under the lock input, red and shaking for an error. */
    public void showPinFeedback(Context context, String message, boolean error) {
        TextView hint = lockBinding.tvUseFingerprint;
        hint.setText(message);
        hint.setTextColor(ContextCompat.getColor(context, error ? R.color.wrong_state : android.R.color.white));
        hint.setVisibility(View.VISIBLE);
        // Only errors shake; plain messages are shown in white without animation.
        if (error) {
            hint.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, R.anim.anim_shaking));
        }
    }

    /** Reloads the protected apps from the database. */
    public void updateLockApps() {
        // Each call launches on a new IO scope, so the reload runs off the main thread and the
        // method returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new UpdateLockAppsCoroutine(this, null));
    }

    /** The app label, or null when the package is not installed. */
    public String getAppLabel(String packageName) {
        PackageManager packageManager = getPackageManager();
        // Only NameNotFoundException is turned into null; getAppLabel does not catch any other
        // failure.
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private boolean isLocked(String packageName) {
        for (AppProtect app : new ArrayList<>(protectedApps)) {
            // Only entries with isLock true count, so a listed package with isLock false is
            // treated as unprotected.
            if (app.isLock() && packageName.equals(app.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** The app most recently brought to the front, from the usage events since the last check. */
    private String foregroundPackage() {
        long now = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = ContextCompat.getSystemService(this, UsageStatsManager.class);
        // The end time is exclusive, hence now + 1. The next window then starts at that same
        // point.
        UsageEvents events = usageStatsManager.queryEvents(lastEventsQuery, now + 1);
        lastEventsQuery = now + 1;
        // The last MOVE_TO_FOREGROUND in the window wins; for example, events for A then B give B.
        // With no such event, the previous answer stands.
        String foreground = lastForeground;
        // One Event object is reused for every event that is read.
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foreground = event.getPackageName();
            }
        }
        return foreground;
    }

    /** Covers a locked app that comes to the front, unless it was unlocked since it last re-locked. */
    public void checkForegroundApp() {
        // Re-lock after the screen goes off: the screen came on again since the last unlock.
        if (AppPreferences.getBoolean("notify_screen_on_off", false)) {
            // In this class only the fingerprint success turns the flag off, so until then every
            // pass clears the set.
            unlockedApps.clear();
        }
        String foreground = foregroundPackage();
        if (foreground == null) {
            return;
        }
        // Seeing this app in front ends the permission grace, and this app is never covered.
        if (foreground.equals(getPackageName())) {
            requestingPermission = false;
            return;
        }
        if (!foreground.equals(lastForeground)) {
            lastForeground = foreground;
            // Re-lock after leaving: an unlocked app locks again once another app is in front.
            if (AppPreferences.getInt(0, "re_lock_type") == 0) {
                unlockedApps.retainAll(Collections.singleton(foreground));
            }
        }
        // Nothing is shown while the overlay is already up, during the permission grace, with the
        // lock switched off, for an app unlocked since its last re-lock, or for an app that is not
        // locked.
        if (isLayoutVisible || requestingPermission || !preferences.getBoolean("enable_app_lock", true)
                || unlockedApps.contains(foreground) || !isLocked(foreground)) {
            return;
        }
        // lockedPackage is set before the lock is shown, so unlockAndReset knows which app to add
        // to the set.
        lockedPackage = foreground;
        intruderCount = AppPreferences.getInt(3, "intruder_count");
        new LockSetupTask(this, 1).run();
    }

    /** The right pattern, PIN or fingerprint: the covered app stays open until it re-locks. */
    public void unlockAndReset() {
        // lockedPackage is still null if no app was covered yet, and then nothing is added to the
        // set.
        if (lockedPackage != null) {
            unlockedApps.add(lockedPackage);
        }
        // The failure count and both inputs are reset, so the next lock starts with an empty
        // pattern and PIN.
        authFailureCount = 0;
        lockBinding.lockPattern.clearPattern();
        lockBinding.customInputPIN.clear();
        new UsageServiceTask(this, 0).run();
    }

    /** Home or Back on the overlay: leave the locked app for the home screen. */
    public void hideLockScreen() {
        // NEW_TASK is needed because the activity is started from a service, not from an activity.
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // lastForeground is cleared, so the next app seen in front counts as a change.
        lastForeground = null;
        new UsageServiceTask(this, 0).run();
    }

    /** Takes one photo with the front camera into filesDir/directory_intruder. */
    public void captureIntruderPhoto() {
        // The provider future is created once and reused for every later photo.
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        }
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // The listener runs on the main executor once the provider is ready, or right away if it
        // already is.
        cameraProviderFuture.addListener(() -> {
            try {
                FrontCamera.takePicture(cameraProviderFuture.get(), lifecycleOwner, cameraSelector, imageCapture,
                        mainExecutor, new ImageCapture.OnImageCapturedCallback() {
                            @Override
                            public void onCaptureSuccess(@NonNull ImageProxy image) {
                                // Saving runs on IO, so handling the image stays off the main
                                // thread.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(),
                                        CoroutineStart.DEFAULT, (scope, continuation) ->
                                                new IntruderImageSaver(UsageManageService.this, image).invoke(continuation));
                            }

                            @Override
                            public void onError(@NonNull ImageCaptureException exception) {
                                Log.e("CameraX", "Intruder photo failed", exception);
                            }
                        });
            } catch (ExecutionException | InterruptedException e) {
                Log.e("CameraX", "Error binding camera provider", e);
            }
        }, mainExecutor);
    }

    /** Offers to lock an app that was just installed. */
    public void showNewAppInstallDialog(String packageName) {
        // A broadcast without a package name shows nothing.
        if (packageName == null) {
            return;
        }
        // At most one dialog is shown; an older one is removed before the new one is added.
        if (newAppDialog != null) {
            dismissNewAppDialog(newAppDialog);
        }
        DialogNewAppBinding binding = DialogNewAppBinding.inflate(inflater);
        String label = getAppLabel(packageName);
        // The package name stands in when no label can be read.
        binding.tvMessage.setText(getString(R.string.lock_new_app_message, label != null ? label : packageName));
        try {
            binding.ivIcon.setImageDrawable(getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            binding.ivIcon.setImageDrawable(null);
        }
        binding.tvLock.setOnClickListener(new MultiClickListener(0, packageName, this, binding));
        binding.tvCancel.setOnClickListener(new ActionClickListener2(0, this, binding));
        // The dialog wraps its height, is centred, and dims the screen behind it to half.
        WindowManager.LayoutParams params = overlayParams(ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        // The binding is stored before addView, so dismissNewAppDialog can match it.
        newAppDialog = binding;
        windowManager.addView(binding.getRoot(), params);
    }

    public void dismissNewAppDialog(DialogNewAppBinding binding) {
        // A binding that is no longer the current dialog is ignored. A late click on a replaced
        // dialog therefore neither removes the newer one nor removes a view twice.
        if (binding == newAppDialog) {
            newAppDialog = null;
            windowManager.removeView(binding.getRoot());
        }
    }

}
