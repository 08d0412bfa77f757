/*
 * Holds the state for picking images and videos and starts background loads of the device's media.
 * Each load runs as a coroutine on the IO dispatcher in the view-model scope, so clearing the view
 * model cancels it. Each loader posts a loading state and then the full list into mediaResult.
 * Once started, the countdown timer checks every 100 ms whether all-files access has been granted,
 * and when it has, it opens the images/videos screen and stops itself. Most other state comes in
 * pairs: an underscored MutableLiveData and a second field that aliases the same object.
 */
package app.files.lock;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.DataResource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FilesViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> _doneFlag;
    /**
     * Same object as _doneFlag, so a write through either is seen by observers of both; the other
     * ...View fields pair with their underscored fields the same way.
     */
    public final MutableLiveData doneFlagView;
    public final MutableLiveData<FileItem> _selectedFile;
    public final MutableLiveData selectedFileView;
    public final MutableLiveData<DataResource<List<FileItem>>> mediaResult;

    public final CountDownTimer storagePollTimer;
    public int scanStage;
    public final MutableLiveData<Boolean> _loadingFlag;
    public final MutableLiveData loadingFlagView;
    public final MutableLiveData<Boolean> _emptyFlag;
    public final MutableLiveData emptyFlagView;
    public final ArrayList<FileItem> selections;
    public final MutableLiveData<Integer> _progress;
    public final MutableLiveData progressView;

    public FilesViewModel(@NonNull Application application) {
        super(application);
        _loadingFlag = new MutableLiveData<>();
        loadingFlagView = _loadingFlag;
        _emptyFlag = new MutableLiveData<>();
        emptyFlagView = _emptyFlag;
        _selectedFile = new MutableLiveData<>();
        selectedFileView = _selectedFile;
        _doneFlag = new MutableLiveData<>();
        doneFlagView = _doneFlag;
        selections = new ArrayList();
        _progress = new MutableLiveData<>();
        progressView = _progress;
        mediaResult = new MutableLiveData<>();
        // Polls until all-files access is granted, then opens the images/videos screen.
        storagePollTimer = new CountDownTimer(Long.MAX_VALUE, 100L) {
            @Override
            public final void onTick(long l) {
                // Below API 30 this check is skipped, so each tick does nothing and the timer
                // keeps running.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        FilesViewModel filesViewModel = FilesViewModel.this;
                        android.app.Application application = filesViewModel.getApplication();
                        Intent intent = new Intent(filesViewModel.getApplication(), ImagesVideosActivity.class);
                        application.startActivity(intent.addFlags(268435456));
                        // Cancelling right after the launch keeps later ticks from opening the
                        // screen again every 100 ms.
                        cancel();
                    }
                }
            }

            // The Long.MAX_VALUE duration means the timer in practice ends only through cancel().
            @Override
            public final void onFinish() {
            }
        };
    }

    /** Lists the device's photos, newest first, into mediaResult. */
    public void getImagesMediaStore(ImagesVideosActivity activity) {
        // Both loaders write into the same mediaResult, so if image and video loads run back to
        // back, whichever posts last wins.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImagesMediaLoader(this, activity, null));
    }

    /** Lists the device's videos, newest first, into mediaResult. */
    public void getVideosMediaStore(ImagesVideosActivity activity) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideosMediaLoader(this, activity, null));
    }
}
