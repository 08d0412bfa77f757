package app.protect;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valledex.applock.data.model.AppProtect;
import app.gartedor.AppLockWatcher;
import runtime.Intrinsics;
import stdlib.Pair;

import java.util.List;

/**
 * Holds one LiveData per app category, shared by all list fragments of the activity because they
 * obtain it from the activity's store.
 */
public final class AppProtectViewModel extends AppLockWatcher {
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
    /**
     * Defaults to false until a load marks it.
     */
    public boolean dataLoaded;
    public AppProtect currentItem;

    /**
     * Throws if called before currentItem has been set; callers must assign it first.
     */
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
}
