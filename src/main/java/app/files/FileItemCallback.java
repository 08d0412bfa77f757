/*
 * A one-argument Kotlin function that ignores its argument and returns Unit; the shared INSTANCE
 * serves wherever a do-nothing callback is needed.
 */
package app.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileItemCallback extends Lambda implements Function1 {
    public static final FileItemCallback INSTANCE = new FileItemCallback();

    public FileItemCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
