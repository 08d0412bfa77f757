/*
 * Reloads the service's in-memory protectedApps list from every row in the app database. It runs
 * as a coroutine body whose create and invoke build and run a fresh instance per start. The list's
 * contents are replaced in place, so code holding the same ArrayList, such as the duplicate check
 * in MultiClickListener, sees the reloaded rows.
 */
package app.click;

import android.content.Context;

import com.valledex.applock.data.local.AppDatabase;
import com.valledex.applock.service.UsageManageService;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.valledex.applock.service.UsageManageService$updateLockApps$1", f = "UsageManageService.kt", l = {}, m = "invokeSuspend")
public final class UpdateLockAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageManageService service;

    public UpdateLockAppsCoroutine(UsageManageService usageManageService, Continuation<? super UpdateLockAppsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.service = usageManageService;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateLockAppsCoroutine(service, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateLockAppsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any database work.
        ResultKt.throwOnFailure(result);
        AppDatabase.Companion companion = AppDatabase.companion;
        UsageManageService usageManageService = service;
        Context applicationContext = usageManageService.getApplicationContext();
        // A null application context fails this check with a NullPointerException before the
        // database is opened.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

        // Locked rows are read before the list is touched, so a failed read leaves the old list in
        // place.
        ArrayList all = companion.getDatabase(applicationContext).dao().getAll();
        ArrayList arrayList = usageManageService.protectedApps;
        // Afterwards the list mirrors exactly the rows returned. An empty table leaves it empty,
        // and any entry not in the table is gone.
        arrayList.clear();
        arrayList.addAll(all);

        return Unit.INSTANCE;
    }
}
