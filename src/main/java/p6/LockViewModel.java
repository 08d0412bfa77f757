package p6;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

/**
 * Holds the selected image, the selected video and the rotation. Each view field is the same
 * object as its state field, not a copy.
 */
public final class LockViewModel extends BaseViewModel {
    public final MutableLiveData<FileItem> selectedImage;
    public final MutableLiveData selectedImageView;
    public final MutableLiveData<FileItem> selectedVideo;
    public final MutableLiveData selectedVideoView;
    public final MutableLiveData<Float> rotationState;
    public final MutableLiveData rotationView;
    /** The shown file, image or video, which the actions work on: the same object as selectedImage. */
    public final MutableLiveData<FileItem> currentItem;
    public final MutableLiveData<FileItem> selectedFile;
    /** The file an action took out of the vault (unhidden, deleted or moved to trash). */
    public final MutableLiveData<FileItem> liveData = new MutableLiveData<>();

    public LockViewModel(Application application) {
        super(application);
        this.selectedImage = new MutableLiveData<>();
        this.selectedImageView = this.selectedImage;
        this.currentItem = this.selectedImage;
        this.selectedFile = this.selectedImage;
        this.selectedVideo = new MutableLiveData<>();
        this.selectedVideoView = this.selectedVideo;
        Intrinsics.checkNotNullParameter(application, "application");
        this.rotationState = new MutableLiveData<>();
        // Rotation starts at 0, so the first rotate tap gives 90.
        this.rotationState.setValue(Float.valueOf(0.0f));
        this.rotationView = this.rotationState;
    }
}
