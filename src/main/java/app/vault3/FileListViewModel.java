/*
 * Holds LiveData state for a file list screen: loaded files, loading and done flags, a progress
 * pair, a results wrapper, events and a list of selected items. In the files, loading, done and
 * progress pairs, the public read field is the same instance as its mutable twin, so a value set
 * through one is seen by observers of the other.
 */
package app.vault3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

import app.data.DataResource;
import evnemex.dialog.Event;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class FileListViewModel extends BaseViewModel {
    public final MutableLiveData<DataResource<List<FileItem>>> filesResult = new MutableLiveData<>();

    public final MutableLiveData<List<FileItem>> mutableFiles;
    public final MutableLiveData<List<FileItem>> files;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> mutableDone;
    public final MutableLiveData done;
    public final MutableLiveData<Pair<Integer, Integer>> mutableProgress;
    public final MutableLiveData progress;
    public final ArrayList<FileItem> selectedItems;
    /** What the vault sheets ask of the unhide screen. */
    public final MutableLiveData<Event> events = new MutableLiveData<>();

    public FileListViewModel(Application application) {
        super(application);

        new MutableLiveData();

        // Both fields point at this one object, and because both are final, neither can later be
        // moved to another instance.
        MutableLiveData filesData = new MutableLiveData();
        mutableFiles = filesData;
        files = filesData;

        MutableLiveData loadingData =  new MutableLiveData();
        mutableLoading = loadingData;
        loading = loadingData;

        MutableLiveData doneData =  new MutableLiveData();
        mutableDone = doneData;
        done = doneData;

        MutableLiveData progressData = new MutableLiveData() ;
        mutableProgress = progressData;
        progress = progressData;

        // Starts empty. It is a plain ArrayList with no LiveData around it, so changes to it are
        // not observed.
        selectedItems = new ArrayList();
    }
}
