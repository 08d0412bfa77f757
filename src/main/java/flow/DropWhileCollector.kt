/*
 * Skips values while the predicate holds, then forwards the first failing value and every later
 * value downstream.
 */
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    val dropping: Ref.BooleanRef,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Once this flag is set, the predicate is never evaluated again.
        if (dropping.element) {
            return downstream.emit(value)
        }
        // Example: with the predicate x < 3, emitting 1, 2, 3, 1 forwards only 3 and 1.
        if (predicate(value)) {
            return
        } else {
            dropping.element = true
            downstream.emit(value)
        }

    }
}
