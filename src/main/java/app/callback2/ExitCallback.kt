/*
 * Signals that an exit succeeded, or gives a message when it failed.
 */
package app.callback2

interface ExitCallback {
    fun onError(message: String)
    fun exitSuccess()
}
