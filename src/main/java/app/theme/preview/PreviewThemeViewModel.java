package app.theme.preview;

import android.app.Application;

import androidx.lifecycle.u_2;

import com.valledex.applock.data.model.Theme;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewThemeViewModel extends BaseViewModel {
    /**
     * Holds the theme being previewed for observers; empty until a value is posted.
     */
    public final u_2<Theme> themeLiveData = new u_2<>();

    public PreviewThemeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
