package p6;

import runtime.Intrinsics;

import android.app.Application;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

import com.valledex.applock.data.model.FileItem;

/**
 * Holds the selected image, the selected video and the rotation. Each view field is the same
 * object as its state field, not a copy.
 */
public final class LockViewModel extends BaseViewModel {
    public final u_2<FileItem> selectedImage;
    public final u_2 selectedImageView;
    public final u_2<FileItem> selectedVideo;
    public final u_2 selectedVideoView;
    public final u_2<Float> rotationState;
    public final u_2 rotationView;

    public LockViewModel(Application application) {
        super(application);
        this.selectedImage = new u_2<>();
        this.selectedImageView = this.selectedImage;
        this.selectedVideo = new u_2<>();
        this.selectedVideoView = this.selectedVideo;
        Intrinsics.f(application, "application");
        this.rotationState = new u_2<>();
        // Rotation starts at 0, so the first rotate tap gives 90.
        this.rotationState.j(Float.valueOf(0.0f));
        this.rotationView = this.rotationState;
    }
}
