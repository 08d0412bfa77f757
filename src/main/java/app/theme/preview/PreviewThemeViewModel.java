/*
 * Holds a Theme in a MutableLiveData that starts with no value. The constructor only passes the
 * application to BaseViewModel.
 */
package app.theme.preview;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valledex.applock.data.model.Theme;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewThemeViewModel extends BaseViewModel {
    public final MutableLiveData<Theme> themeLiveData = new MutableLiveData<>();

    public PreviewThemeViewModel(Application application) {
        super(application);
        // The null check runs after super, so BaseViewModel already has the application.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
