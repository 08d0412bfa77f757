/*
 * Lists the device's videos from MediaStore as FileItems on a background coroutine, newest first.
 * It follows the same create/invoke/invokeSuspend flow as the image loader: it posts Loading, then
 * Success with the list, and closes the cursor on every path. Unlike the image loader, it reads
 * each video's duration and keeps rows whose file no longer exists. It drops rows with a null name
 * rather than storing them under the text "null".
 */
package app.files.lock;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;

import java.io.Closeable;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.data.DataResource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.valledex.applock.ui.component.imagevideo.FilesViewModel$getVideosMediaStore$1", f = "FilesViewModel.kt", l = {}, m = "invokeSuspend")
public final class VideosMediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FilesViewModel viewModel;
    public final ImagesVideosActivity activity;

    public VideosMediaLoader(FilesViewModel filesViewModel, ImagesVideosActivity imagesVideosActivity, Continuation<? super VideosMediaLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = filesViewModel;
        this.activity = imagesVideosActivity;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(Object obj, @NonNull Continuation<?> continuation) {
        // A new instance per start, carrying the same view model and activity with the given
        // completion.
        return (Continuation<Unit>) (Continuation) new VideosMediaLoader(viewModel, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit; the body has no suspension points.
        return ((VideosMediaLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Rethrows a failure result passed in on resume.
        ResultKt.throwOnFailure(obj);

        FilesViewModel filesViewModel = viewModel;
        // Posted from the IO thread, so the later Success may replace it before any observer sees
        // it.
        filesViewModel.mediaResult.postValue(new DataResource.Loading(0));
        ArrayList arrayList = new ArrayList();

        // Sorting by date_modified descending puts the most recently changed video at index 0.
        Cursor query = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_modified DESC");
        // With a null cursor, the loop is skipped and an empty Success is posted.
        if (query != null) {
            Closeable closeable = query;
            try {
                Cursor c = (Cursor) closeable;
                // A missing column throws here and ends the load without posting Success.
                int colId = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int colName = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                int colData = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int colDuration = c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
                int colSize = c.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                int colDate = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED);

                // No file-existence filter is applied here; rows with a null name or date are
                // skipped, and every other indexed row becomes an item.
                while (c.moveToNext()) {
                    long id = c.getLong(colId);
                    String name = c.getString(colName);
                    String data = c.getString(colData);
                    // DURATION is read as an int count of milliseconds; for example, a 90-second
                    // clip gives 90000.
                    int duration = c.getInt(colDuration);
                    long size = c.getLong(colSize);
                    String date = c.getString(colDate);
                    if (name == null || date == null) {
                        continue;
                    }

                    // The row id is appended to the external video URI; for example, id 42 yields
                    // that URI followed by /42.
                    Uri contentUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                    Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedPath(\n      \u2026g()\n                    )");

                    // These checks throw if data is SQL NULL, which aborts the whole load instead
                    // of skipping the row.
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    String cu = contentUri.toString();
                    Intrinsics.checkNotNullExpressionValue(cu, "contentUri.toString()");
                    Intrinsics.checkNotNullExpressionValue(date, "date");

                    // Passes the duration where the image loader passes 0, and sets the tenth
                    // argument to true where the image loader passes false.
                    arrayList.add(new FileItem(id, name, data, "", duration, cu, size, date, false, true, false));
                }
                Unit unit = Unit.INSTANCE;

            } catch (Throwable th) {
                try {
                    // Rethrows so that closeFinally closes the cursor and records any close error
                    // as suppressed.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(closeable, th);
                }
            }
            CloseableKt.closeFinally(closeable, null);
        }

        // Posted even for an empty list, so observers always get a final Success.
        filesViewModel.mediaResult.postValue(new DataResource.Success(arrayList));
        return Unit.INSTANCE;
    }
}
