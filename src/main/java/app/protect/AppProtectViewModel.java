/*
 * Holds the app lists that the protect screens show and the lock changes made from them.
 * loadCategories reads the stored apps on the IO dispatcher, sorts them into seven buckets and
 * posts each bucket to its LiveData. updateApplock and updateRoom replace the changed app in those
 * lists right away through showInLists, then pass the change to a coroutine object. categoryLists
 * fixes the order that ties each bucket to its LiveData: index 0 is allApps and index 6 is
 * gameApps.
 */
package app.protect;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.valledex.applock.data.model.AppProtect;
import app.gartedor.AppLockWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppProtectViewModel extends AppLockWatcher {
    /**
     * The first seven lists are posted by loadCategories and patched by showInLists, in the order
     * that categoryLists returns.
     */
    public final MutableLiveData<List<AppProtect>> allApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> hotApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> socialApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> systemApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> paymentApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> playerApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> gameApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> unlockedApps = new MutableLiveData<>();
    public final MutableLiveData<List<AppProtect>> lockedApps = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionSuccess = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, String>> primaryMessage = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, String>> secondaryMessage = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /** The package of the app just unlocked; the screen shows the unlock snackbar. */
    public final MutableLiveData<String> _toastUnlocked = new MutableLiveData<>();
    /** Name and package of the app just locked; the screen shows the lock success screen. */
    public final MutableLiveData<Pair<String, String>> toggledApp = new MutableLiveData<>();
    public boolean dataLoaded;
    /**
     * Must be assigned before updateRoom runs; otherwise getCurrentItem throws
     * UninitializedPropertyAccessException.
     */
    public AppProtect currentItem;

    public final AppProtect getCurrentItem() {
        AppProtect item = this.currentItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentItem");
            throw null;
        } else {
            return item;
        }
    }

    public AppProtectViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** The unlock confirmed in ConfirmUnlockDialog: currentItem is stored unlocked. */
    public final void updateRoom() {
        AppProtect item = getCurrentItem();
        // The copy keeps package and name and inverts the lock flag. For example, a locked
        // currentItem is written into the lists with isLock false.
        showInLists(item.copy(item.getPackageName(), item.getName(), !item.isLock()));
        new ShowMessageUnlockCoroutine(this).show();
    }

    /** Stores item with the given lock and shows it so in the category lists. */
    public final void updateApplock(AppProtect item, boolean isLock) {
        AppProtect changed = item.copy(item.getPackageName(), item.getName(), isLock);
        // Lists are patched before the coroutine starts, so the grids show the new lock state at
        // once.
        showInLists(changed);
        new UpdateRoomCoroutine(this, changed).update();
    }

    private void showInLists(AppProtect changed) {
        // A list that is still null, because loadCategories has not posted it yet, is skipped.
        for (MutableLiveData<List<AppProtect>> live : categoryLists()) {
            List<AppProtect> apps = live.getValue();
            if (apps == null) {
                continue;
            }
            // A new list is built, so the LiveData gets a different object and the list the
            // adapters already hold is left unchanged.
            List<AppProtect> copy = new ArrayList<>(apps);
            for (int i = 0; i < copy.size(); i++) {
                // Every entry with the same package is replaced, not just the first. Example:
                // [A(unlocked), B] with A locked becomes [A(locked), B].
                if (copy.get(i).getPackageName().equals(changed.getPackageName())) {
                    copy.set(i, changed);
                }
            }
            // setValue must run on the main thread, so updateApplock and updateRoom must be called
            // there.
            live.setValue(copy);
        }
    }

    private List<MutableLiveData<List<AppProtect>>> categoryLists() {
        // Returns an unmodifiable list; its order must match the bucket indexes used in
        // loadCategories.
        return List.of(allApps, hotApps, socialApps, systemApps, paymentApps, playerApps, gameApps);
    }

    /**
     * Sorts the stored apps into all, hot, social, system, payment, player and game, by the package
     * manager's category and by words in the package and the name, as the first-run screen does.
     */
    public final void loadCategories() {
        // Runs on the IO dispatcher in viewModelScope, so the work is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            PackageManager packageManager = context.getPackageManager();
            List<List<AppProtect>> sorted = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                sorted.add(new ArrayList<>());
            }
            for (AppProtect app : repository.getAllApps()) {
                int category;
                try {
                    // With flags 0 only the category is read. A package the manager no longer
                    // knows throws NameNotFoundException, and that app is left out of every list,
                    // "all" included.
                    category = packageManager.getApplicationInfo(app.getPackageName(), 0).category;
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                // Example: package "com.spotify.music" with name "Spotify" gives
                // "com.spotify.music spotify". "music" matches, so the app goes to all and player
                // only. Matches are plain substrings, so "display" also matches "play".
                String words = (app.getPackageName() + " " + app.getName()).toLowerCase(Locale.ROOT);
                // Every known app lands in "all"; the other buckets do not exclude one another.
                sorted.get(0).add(app);
                if (has(words, "google", "chrome", "facebook", "messenger", "youtube", "telegram", "gmail", "tiktok", "zalo", "whatsapp", "vending")) {
                    sorted.get(1).add(app);
                }
                if (category == ApplicationInfo.CATEGORY_SOCIAL || has(words, "facebook", "slack", "reddit", "twitter", "gmail", "messenger", "whatsapp", "instagram", "telegram", "zalo")) {
                    sorted.get(2).add(app);
                }
                if (has(words, "com.google.android", "com.android", "com.sec.android", "com.samsung", "com.miui", "com.coloros", "com.asus", "com.bkav", "gallery", "contacts", "browser", "calendar", "dialer", "camera", "clock", "calculator", "phone", "settings")) {
                    sorted.get(3).add(app);
                }
                if (has(words, "pay", "bank", "wallet")) {
                    sorted.get(4).add(app);
                }
                if (category == ApplicationInfo.CATEGORY_AUDIO || category == ApplicationInfo.CATEGORY_VIDEO || has(words, "play", "music", "audio", "video")) {
                    sorted.get(5).add(app);
                }
                if (category == ApplicationInfo.CATEGORY_GAME || has(words, "game")) {
                    sorted.get(6).add(app);
                }
            }
            List<MutableLiveData<List<AppProtect>>> lists = categoryLists();
            for (int i = 0; i < lists.size(); i++) {
                // postValue is used because this runs off the main thread. The seven values are
                // handed to the main thread separately, in list order.
                lists.get(i).postValue(sorted.get(i));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * True as soon as any part occurs in words; with no parts it returns false.
     */
    private static boolean has(String words, String... parts) {
        for (String part : parts) {
            if (words.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
