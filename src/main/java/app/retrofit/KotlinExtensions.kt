/*
 * Throws an exception only after a real suspension, resuming the caller from a background dispatch
 * instead of throwing on the spot.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and rethrows the exception from a background dispatch
internal suspend fun suspendAndThrow(throwable: Exception): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() routes the resumption through the coroutine's own dispatcher.
            continuation.intercepted().resumeWithException(throwable)
        }
        // Signals a real suspension, so the exception arrives when the dispatched block resumes
        // the caller.
        COROUTINE_SUSPENDED
    }
