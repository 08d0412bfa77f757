/*
 * Base view model that gives each subclass the application as context and a repository. The
 * repository is built from an app lock data source plus the app database's DAO.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.t_2;

import app.data.AppLockDataSource;
import app.repository.AppProtectRepository;

import com.valledex.applock.data.local.AppDatabase;

public abstract class BaseViewModel extends AndroidViewModel {
    public final AppProtectRepository repository;

    /** The application, under the name its subclasses read. */
    public final Context context;

    /**
     * Every view model instance builds its own repository object around the database returned by
     * getDatabase.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.context = application;
        this.repository = new  AppProtectRepository(
                new AppLockDataSource(application),
                new t_2(AppDatabase.companion.getDatabase(application).dao()
                ));
    }
}
