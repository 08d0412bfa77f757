/*
 * A coroutine body that, when launched in a scope, hands the view model and the app to the suspend
 * function updateRoom. It returns whatever that function returns, so a suspension travels up to
 * the coroutine running this block.
 */
package app.firstentry;

import com.valledex.applock.data.model.AppProtect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that stores one app locked on the first-run screen: updateRoom writes its row and
 * sends "update_service_database".
 */
public final class SaveLockedAppBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppLockViewModel viewModel;
    public final AppProtect app;

    public SaveLockedAppBlock(AppLockViewModel viewModel, AppProtect app, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passing the running coroutine's continuation lets updateRoom suspend here; its result,
        // or the suspension marker, is returned unchanged.
        return UpdateRoomKt.updateRoom(viewModel, app, continuation);
    }
}
