package app.callback

/**
 * Reports a float value (a slider value, an over-scroll offset) and whether the gesture has ended
 * (the finger lifted) or the user caused the change.
 */
interface OnFloatResultCallback {
    fun onFloatChanged(value: Float, up: Boolean)
}
