/*
 * Keeps coroutine context elements as an immutable chain, where each node holds one element plus
 * everything to its left. Lookups walk from the newest element leftward. Removal rebuilds only the
 * nodes in front of the removed key. Equality and hashing ignore element order.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val leftContext: CoroutineContext,
) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext &&
            other.size() == size() && other.containsAll(this)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(leftContext.fold(initial, operation), element)

    /**
     * Loops instead of recursing, so a deep chain uses no extra stack; the head is checked first,
     * so for a repeated key the most recently added element wins.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.leftContext
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Summing down the chain gives the sum of all element hashes, which does not depend on order
     * and so agrees with equals.
     */
    override fun hashCode(): Int = leftContext.hashCode() + element.hashCode()

    /**
     * The start value 2 covers the head plus the non-combined tail, and each nested node adds one;
     * for C over (B over A) the result is 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.leftContext as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.leftContext
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    private operator fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    /**
     * When the key is absent, this node itself is returned; when removal empties the left side,
     * only the lone element is left, so removing A from B over A gives just B.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return leftContext }
        val newLeft = leftContext.minusKey(key)
        return when {
            newLeft === leftContext -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
