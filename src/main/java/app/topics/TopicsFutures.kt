/*
 * Wraps the suspending topics lookup in a ListenableFuture, so callers that work with futures
 * rather than coroutines can request topics.
 */
package app.topics

import app.deferred.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.google.common.util.concurrent.ListenableFuture

abstract class TopicsFutures {
    class Api33Impl(manager: TopicsManagerImpl) :
        TopicsFutures() {
        @JvmField
        val manager: TopicsManager = manager

        fun getTopicsAsync(
            request: GetTopicsRequest,
        ): ListenableFuture<GetTopicsResponse> {
            // Each call makes its own scope on the main dispatcher, so separate requests are not
            // tied together.
            return CoroutineScope(Dispatchers.Main).async {manager.getTopics(request)}.asListenableFuture()
        }
    }
}
