package helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;

/**
 * The native ad loader that ImagesVideosListener calls under this name (it is no all-files access
 * helper; that one is app.storage.AllFilesAccessHelper).
 */
public final class AllFilesAccessHelper {
    private AllFilesAccessHelper() {
    }

    public static void loadAd(Activity activity, ViewGroup container, ImagesVideosActivity.AdCallback callback) {
        // placeholder: owned by ads
    }
}
