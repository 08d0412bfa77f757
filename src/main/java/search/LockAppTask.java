package search;

import app.firstentry.search.SearchEntryViewModel;
import app.firstentry.search.UpdateRoomSuspendLambdaKt;

import com.valledex.applock.data.model.AppProtect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that stores one app locked on the first-run search: updateRoom writes its row and
 * sends "update_service_database".
 */
public final class LockAppTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchEntryViewModel viewModel;
    public final AppProtect app;

    public LockAppTask(SearchEntryViewModel viewModel, AppProtect app, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UpdateRoomSuspendLambdaKt.updateRoom(viewModel, app, continuation);
    }
}
