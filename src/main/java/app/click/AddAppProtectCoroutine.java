/*
 * Writes one AppProtect row to the app database as a coroutine body. MultiClickListener launches
 * it on the IO dispatcher right after adding the same record to the service's in-memory list. The
 * service and record are captured at construction. create copies them into a fresh instance for
 * each start, and invoke runs that instance's invokeSuspend straight through without suspending.
 */
package app.click;

import android.app.Application;

import com.valledex.applock.data.local.AppDatabase;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.service.UsageManageService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.valledex.applock.service.UsageManageService$showNewAppInstallDialog$1$3$2", f = "UsageManageService.kt", l = {}, m = "invokeSuspend")
public final class AddAppProtectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageManageService service;
    public final AppProtect protect;

    public AddAppProtectCoroutine(UsageManageService usageManageService, AppProtect appProtect, Continuation<? super AddAppProtectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.service = usageManageService;
        this.protect = appProtect;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddAppProtectCoroutine(service, protect, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AddAppProtectCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the insert never runs after an
        // error.
        ResultKt.throwOnFailure(result);
        AppDatabase.Companion companion = AppDatabase.companion;
        // The database is opened from the service's Application, not from the service itself. A
        // null application fails the check below with a NullPointerException before any database
        // access.
        Application application = service.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        companion.getDatabase(application).dao().insert(protect);
        return Unit.INSTANCE;
    }
}
