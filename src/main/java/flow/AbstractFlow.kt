/*
 * Wraps the collector in a SafeCollector bound to the caller's coroutine context and runs the
 * SafeFlow block against it. The wrapper is released even on failure. Subclasses that are not
 * SafeFlow fail the cast.
 */
package flow

import flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
