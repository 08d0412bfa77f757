/*
 * Coroutine body that empties the directory_theme_temp folder under the app's files directory.
 * create builds a fresh instance with the same context for each start. invoke builds one and runs
 * invokeSuspend on it with Unit. There is no suspension point, so the whole delete runs in one
 * step.
 */
package app.theme.preview;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.valledex.applock.ui.component.theme.preview.PreviewThemeViewModel$deleteThemeTemp$1", f = "PreviewThemeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteThemeTempCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public DeleteThemeTempCoroutine(Context context, Continuation<? super DeleteThemeTempCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteThemeTempCoroutine(this.context, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteThemeTempCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Deletes the files left in the temporary theme directory.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        File file = new File(this.context.getFilesDir(), "directory_theme_temp");
        // A missing directory is a no-op.
        if (file.exists()) {
            // listFiles returns null if the path isn't a directory or can't be read, and that case
            // is skipped.
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    // Only direct children are deleted, and delete's boolean result is ignored. A
                    // non-empty subdirectory is left in place, and the directory itself is kept.
                    file2.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
