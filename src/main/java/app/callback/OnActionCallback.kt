/*
 * Single no-argument hook that a caller fires to signal that an action happened.
 */
package app.callback

interface OnActionCallback {
    fun onAction()
}
