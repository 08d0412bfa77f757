/*
 * Holds the screen's state. loadIntruderImages reads the photo directory into intruderImages, and
 * clickedFile carries a tapped photo to observers. captureCount mirrors the stored threshold: it
 * is read once when the view model is built and written back on every change.
 */
package app.intruder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.util.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The intruder photos the lock screen took (files/directory_intruder, newest first), the one the
 * user tapped, and after how many wrong tries a photo is taken ("intruder_count").
 */
public final class IntruderSelfieViewModel extends BaseViewModel {
    public final MutableLiveData<List<File>> intruderImages = new MutableLiveData<>();
    public final MutableLiveData<File> clickedFile = new MutableLiveData<>();
    /**
     * Defaults to 3 when nothing has been stored under the key.
     */
    public int captureCount = AppPreferences.getInt(3, "intruder_count");

    public IntruderSelfieViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadIntruderImages() {
        // listFiles returns null when the directory does not exist or cannot be read; that case
        // becomes an empty list.
        File[] files = new File(context.getFilesDir(), "directory_intruder").listFiles();
        List<File> images = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Reversed lastModified order puts the newest photo first. List.sort is stable, so photos
        // with equal times keep their listing order.
        images.sort(Comparator.comparingLong(File::lastModified).reversed());
        // setValue must run on the main thread, so this method has to be called from it.
        intruderImages.setValue(images);
    }

    /** One wrong try more or less before the photo; at least one. */
    public void changeCaptureCount(int by) {
        // Example: count 1 with by -1 gives max(1, 0) = 1; count 3 with by +1 gives 4.
        captureCount = Math.max(1, captureCount + by);
        AppPreferences.putInt(captureCount, "intruder_count");
    }
}
