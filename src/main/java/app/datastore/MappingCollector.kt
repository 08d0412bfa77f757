/*
 * Unwraps each DataStore state into its plain value for the downstream collector, rethrowing
 * stored read or final errors and treating an uninitialized state as an internal failure.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<State<T>> {

    override suspend fun emit(
        value: State<T>
    ) {
        val data = when (value) {
            is ReadException -> throw value.readException
            is Final -> throw value.finalException
            is Data -> value.value
            is UnInitialized -> {
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
        }
        // Reached only for Data, since every other branch throws.
        downstream.emit(data)
    }
}
