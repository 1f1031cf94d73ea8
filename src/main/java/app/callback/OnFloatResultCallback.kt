package app.callback

/**
 * Reports a float slider value and whether the user caused the change.
 */
interface OnFloatResultCallback {
    fun onResultFloat(sliderValue: Float, isFromUser: Boolean)
}
