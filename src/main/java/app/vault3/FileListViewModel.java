package app.vault3;

import android.app.Application;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

import j4.DataResource;

import java.util.ArrayList;
import java.util.List;

import of.j_2;

/**
 * View state for a file list. Each mutable field and its plain counterpart hold the same instance,
 * so a write through one is seen by observers of the other.
 */
public final class FileListViewModel extends BaseViewModel {
    public final u_2<DataResource<List<FileItem>>> filesResult = new u_2<>();

    public final u_2<List<FileItem>> mutableFiles;
    public final u_2<List<FileItem>> files;
    public final u_2<Boolean> mutableLoading;
    public final u_2<Boolean> loading;
    public final u_2<Boolean> mutableDone;
    public final u_2 done;
    public final u_2<j_2<Integer, Integer>> mutableProgress;
    public final u_2 progress;
    public final ArrayList selectedItems;

    public FileListViewModel(Application application) {
        super(application);

        new u_2();

        u_2 filesData = new u_2();
        mutableFiles = filesData;
        files = filesData;

        u_2 loadingData =  new u_2();
        mutableLoading = loadingData;
        loading = loadingData;

        u_2 doneData =  new u_2();
        mutableDone = doneData;
        done = doneData;

        u_2 progressData = new u_2() ;
        mutableProgress = progressData;
        progress = progressData;

        // Starts empty; it is filled only through outside calls.
        selectedItems = new ArrayList();
    }
}
