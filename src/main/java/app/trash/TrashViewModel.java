/*
 * Holds the trash screen's LiveData and the list of ticked files. getTrashedFileItems queries the
 * DAO on the IO dispatcher and posts the rows wrapped as a success. The remaining LiveData hold no
 * logic here and only carry values set from outside.
 */
package app.trash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;
import app.data.DataResource;

import com.valledex.applock.data.model.FileItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The trash screen's state: the trashed files, the file tapped (clickedItem for a photo,
 * restoredItem for a video, as TrashItemListener reports them) and the ticked ones.
 */
public final class TrashViewModel extends BaseViewModel {
    public final MutableLiveData<DataResource<List<FileItem>>> trashFiles = new MutableLiveData<>();
    public final MutableLiveData<FileItem> clickedItem = new MutableLiveData<>();
    public final MutableLiveData<FileItem> restoredItem = new MutableLiveData<>();
    /** Posted by the adapter once its last file is removed. */
    public final MutableLiveData<List<FileItem>> listEmptied = new MutableLiveData<>();
    /**
     * A plain list rather than a LiveData: changing it notifies no observer, so readers see
     * whatever it holds when they look.
     */
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();

    public TrashViewModel(@NonNull Application application) {
        super(application);
    }

    /** Loads the files moved to the trash into trashFiles. */
    public void getTrashedFileItems() {
        // Dispatchers.IO keeps the database query off the main thread. The job is cancelled along
        // with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // postValue is needed because this runs on a background thread. If two values are
            // posted before the main thread runs, observers receive only the later one.
            trashFiles.postValue(new DataResource.Success<>(repository.protectDao.getTrashedFileItems()));
            return Unit.INSTANCE;
        });
    }
}
