package app.files;

import android.app.Application;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

import runtime.NullChecks;

public final class FileViewModel extends BaseViewModel {
    public final u_2<FileItem> mutableFiles;
    public final u_2 files;

    public FileViewModel(Application application) {
        super(application);
        NullChecks.checkParameter(application, "application");
        this.mutableFiles = new u_2<>();
        this.files = this.mutableFiles;
    }
}
