/*
 * Runs a suspending block under a time limit and returns null when that limit's own exception ends
 * it. b builds the coroutine and catches that exception, while a starts the block without dispatch
 * and settles its immediate result.
 */
@file:JvmName("c2_2")

package kg

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <U, T : U> a(coroutine: b2_2<U, in T>, block: suspend c0_2.() -> T): Any? {
    val handle = l0_2.a(coroutine.f_3.context).b(coroutine.g, coroutine, coroutine.d)
    // The handle is attached before the block starts.
    coroutine.x(u0(handle))
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        s_2(false, e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.S(result)
    // e_2.b means the coroutine is not yet complete, so the caller suspends.
    if (state === e_2.b) return COROUTINE_SUSPENDED
    if (state is s_2) {
        val cause = state.a
        // a timeout raised by this very coroutine is not rethrown here
        if (cause !is a2_2 || cause.b !== coroutine) throw cause
        if (result is s_2) throw result.a
        return result
    }
    return e_2.f(state)
}

suspend fun <T> b(
    timeMillis: Long,
    block: suspend c0_2.() -> T
): T? {
    // A non-positive limit never runs the block and gives null at once.
    if (timeMillis <= 0L) return null
    var coroutine: b2_2<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = b2_2<T?, T?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            a<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: a2_2) {
        // Only the exception tied to this coroutine counts as its own timeout, and any other one
        // is rethrown.
        if (e.b === coroutine) {
            return null
        }
        throw e
    }
}
