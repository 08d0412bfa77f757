package search

import app.firstentry.search.SearchEntryViewModel
import app.firstentry.search.updateRoom
import com.valledex.applock.data.model.AppProtect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that stores one app locked on the first-run search: updateRoom writes its row
 * and sends "update_service_database". Callers launch it as LockAppTask(viewModel, app, null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LockAppTask(viewModel: SearchEntryViewModel, app: AppProtect, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.updateRoom(app) }
