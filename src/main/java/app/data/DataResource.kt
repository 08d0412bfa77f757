/*
 * Loading carries only a progress value and starts with null data; Success starts with the loaded
 * data, which can later be replaced.
 */
package app.data

/**
 * The state of a list being loaded: Loading while it runs, Success with the loaded data. The data
 * is a var, so a screen can put an edited list back in the value it holds.
 */
sealed class DataResource<T>(@JvmField var data: T? = null) {
    class Loading<T>(@JvmField val progress: Int) : DataResource<T>()

    class Success<T>(data: T) : DataResource<T>(data)
}
