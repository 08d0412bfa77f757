/*
 * Handles two callbacks for the images-and-videos screen: the result returned from the zoomed
 * single-item screen, and the closing of an interstitial ad. On a successful result it reads back
 * the item the zoom screen returned and copies its selected flag onto the list entry at
 * filesViewModel.scanStage. It then adds or removes that item in the view model's selections list,
 * republishes the selection count and an all-selected flag, and redraws just that row. The
 * adapter, its view model and the media list belong to the activity, so the activity's
 * filesAdapter must be set before any result arrives.
 */
package app.imagevideo;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.nativead.InterstitialUtil;
import app.files.lock.FilesViewModel;
import app.media.picker.FilesAdapter;
import ads.nativead.NativeAdHelper;
import kotlin.jvm.internal.Intrinsics;
import app.data.DataResource;

public final class ImagesVideosListener implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {
    public final ImagesVideosActivity activity;

    public ImagesVideosListener(ImagesVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = ImagesVideosActivity.DEFAULT_FLAG;
        ImagesVideosActivity imagesVideosActivity = this.activity;
        Intrinsics.checkNotNullParameter(imagesVideosActivity, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or failed return leaves the list and the
        // selections untouched.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Serializable serializableExtra = intent.getSerializableExtra("key_select_image_zoom_back");
                FileItem fileItem = null;
                // An extra that is missing or of another type is treated as null, so nothing below
                // runs.
                if (!(serializableExtra instanceof FileItem)) {
                    serializableExtra = null;
                }
                FileItem fileItem2 = (FileItem) serializableExtra;
                if (fileItem2 != null) {
                    FilesAdapter filesAdapter = imagesVideosActivity.filesAdapter;
                    // filesAdapter is a late-initialised field; reaching this point before the
                    // activity sets it throws instead of returning.
                    if (filesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filesAdapter");
                        throw null;
                    }
                    FilesViewModel filesViewModel = filesAdapter.filesViewModel;
                    // Copy the selection made on the zoom screen back to the list item
                    DataResource dataResource = filesViewModel.mediaResult.getValue();
                    if (dataResource != null) {
                        List result = (List) dataResource.data;
                        if (result != null) {
                            // scanStage is used as the row position. If the media result or its
                            // list is null, fileItem stays null and only the selections list is
                            // updated.
                            fileItem = (FileItem) result.get(filesViewModel.scanStage);
                        }
                    }
                    if (fileItem != null) {
                        fileItem.setSelect(fileItem2.isSelect());
                    }
                    ArrayList<FileItem> arrayList = filesViewModel.selections;
                    // contains relies on FileItem equality, while the removal below matches by id;
                    // a selected item that is already present is not added twice.
                    if (!arrayList.contains(fileItem2) && fileItem2.isSelect()) {
                        arrayList.add(fileItem2);
                    }
                    boolean select = fileItem2.isSelect();
                    boolean allSelected = true;
                    if (!select) {
                        // Remove the first selected entry with the same id
                        Iterator<FileItem> it = arrayList.iterator();
                        int index = 0;
                        // Example: selections with ids 4, 7, 9 and a deselected item with id 7
                        // give index 1, leaving 4, 9; an id that is not in the list ends with -1
                        // and removes nothing.
                        while (true) {
                            if (it.hasNext()) {
                                if (it.next().getId() != fileItem2.getId()) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            if (index != -1) {
                                arrayList.remove(index);
                            }
                            break;
                        }
                    }
                    // The progress value is the number of selected items, taken after the add or
                    // remove above.
                    filesViewModel._progress.setValue(arrayList.size());
                    Integer num = null;
                    LiveData mediaResult = filesViewModel.mediaResult;
                    DataResource d = (DataResource) mediaResult.getValue();
                    if (d != null) {
                        List resultList = (List) d.data;
                        if (resultList != null) {
                            num = resultList.size();
                        }
                    }
                    // Example: 5 media items with 5 selections set the done flag to true, and 4
                    // selections set it to false; with no media list the flag keeps its old value.
                    if (num != null) {
                        MutableLiveData<Boolean> doneFlag = filesViewModel._doneFlag;
                        DataResource d2 = (DataResource) mediaResult.getValue();
                        List result2;
                        if (d2 == null || (result2 = (List) d2.data) == null || result2.size() != arrayList.size()) {
                            allSelected = false;
                        }
                        doneFlag.setValue(allSelected);
                    }
                    // The Boolean.TRUE payload asks the adapter for a partial rebind of that one
                    // row rather than a full redraw.
                    filesAdapter.notifyItemChanged(filesViewModel.scanStage, Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public final void onAdClosed() {
        int i = ImagesVideosActivity.DEFAULT_FLAG;
        ImagesVideosActivity imagesVideosActivity = this.activity;
        Intrinsics.checkNotNullParameter(imagesVideosActivity, "this$0");
        // Runs when the interstitial closes and reloads the native ad into the screen's ad
        // container under the "screen_image_video" placement name.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(imagesVideosActivity, imagesVideosActivity.getBinding().adsLayout,
                "screen_image_video");
    }
}
