/*
 * View model holding a single LiveData of FileItem; files is the very same object as mutableFiles,
 * only typed raw, so values set on mutableFiles are what observers of files receive.
 */
package app.files;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileViewModel extends BaseViewModel {
    public final MutableLiveData<FileItem> mutableFiles;
    public final MutableLiveData files;

    public FileViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.mutableFiles = new MutableLiveData<>();
        this.files = this.mutableFiles;
    }
}
