/*
 * Only state, no logic: both values are set and observed from outside, and nothing here loads or
 * changes a file. Both start unset, so observers receive nothing until a value is set.
 */
package app.trash2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

/** The trashed file shown full size, and the same file once it is deleted for good or recovered. */
public final class ZoomViewModel extends BaseViewModel {
    public final MutableLiveData<FileItem> fileItem = new MutableLiveData<>();
    public final MutableLiveData<FileItem> removedItem = new MutableLiveData<>();

    public ZoomViewModel(@NonNull Application application) {
        super(application);
    }
}
