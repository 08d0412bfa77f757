/*
 * Declares the one method a host implements to receive the combined switch state.
 */
package app.guide2

/**
 * The screen hosting the search permission sheets: told whether the notification and Xiaomi
 * switches are both on.
 */
interface ResultCallback {
    fun onResult(granted: Boolean)
}
