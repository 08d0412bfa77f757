/*
 * Queries the image MediaStore on a background coroutine and turns each usable row into a
 * FileItem. The view model's launch builds the coroutine through create and runs invokeSuspend
 * once. The body has no suspension points, so it runs to the end in that one call. It posts
 * Loading before the query and Success with the collected list afterward, and it closes the cursor
 * on both the normal and the failing path.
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
import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.data.DataResource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.valledex.applock.ui.component.imagevideo.FilesViewModel$getImagesMediaStore$1", f = "FilesViewModel.kt", l = {}, m = "invokeSuspend")
public final class ImagesMediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FilesViewModel viewModel;
    public final ImagesVideosActivity activity;

    public ImagesMediaLoader(FilesViewModel filesViewModel, ImagesVideosActivity imagesVideosActivity, Continuation<? super ImagesMediaLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = filesViewModel;
        this.activity = imagesVideosActivity;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(Object obj, @NonNull Continuation<?> continuation) {
        // Each start gets a fresh instance with its own completion continuation, sharing the same
        // view model and activity.
        return (Continuation<Unit>) (Continuation) new ImagesMediaLoader(viewModel, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the coroutine body with Unit as the initial result.
        return ((ImagesMediaLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);

        FilesViewModel filesViewModel = viewModel;
        // postValue is needed because this runs on an IO thread. LiveData keeps only the latest
        // pending value, so if Success is posted before the main thread dispatches, observers may
        // see only Success.
        filesViewModel.mediaResult.postValue(new DataResource.Loading(0));
        ArrayList arrayList = new ArrayList();

        Cursor query = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_modified DESC");
        // A null cursor skips the loop, so the result is a Success with an empty list.
        if (query != null) {
            Closeable closeable = query;
            try {

                Cursor c = (Cursor) closeable;
                // getColumnIndexOrThrow throws if a column is missing, which ends the load before
                // any Success is posted.
                int colId = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int colName = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                int colData = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int colSize = c.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                int colDate = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED);

                while (c.moveToNext()) {
                    long id = c.getLong(colId);
                    String name = c.isNull(colName) ? null : c.getString(colName);
                    String data = c.getString(colData);
                    long size = c.getLong(colSize);
                    String date = c.isNull(colDate) ? null : c.getString(colDate);

                    // Rows whose path no longer names a regular file, or that have no modification
                    // date, are left out, so stale index entries never reach the list.
                    boolean valid = new File(data).exists() && new File(data).isFile() && date != null;

                    if (valid) {
                        Uri contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                        Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedPath(\n      \u2026                        )");
                        // String.valueOf turns a null display name into the text "null", so every
                        // image item carries a non-null name.
                        String n = String.valueOf(name);
                        Intrinsics.checkNotNullExpressionValue(data, "data");
                        String cu = contentUri.toString();
                        Intrinsics.checkNotNullExpressionValue(cu, "contentUri.toString()");

                        // Images get an empty fourth argument and 0 in the slot where the video
                        // loader passes the duration.
                        arrayList.add(new FileItem(id, n, data, "", 0, cu, size, date, false, false, false));
                    }
                }
                Unit unit = Unit.INSTANCE;

            } catch (Throwable th) {
                try {
                    // Rethrowing inside try/finally lets closeFinally close the cursor and attach
                    // any close failure to th before it propagates.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(closeable, th);
                }
            }
            // Normal path: closes the cursor with no pending exception.
            CloseableKt.closeFinally(closeable, null);
        }

        // Posted even when nothing matched, so a finished load always moves observers out of
        // Loading.
        filesViewModel.mediaResult.postValue(new DataResource.Success(arrayList));
        return Unit.INSTANCE;
    }
}
