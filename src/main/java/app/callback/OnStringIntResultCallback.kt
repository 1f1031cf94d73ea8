/*
 * Passes a nullable string together with an integer code in a single call.
 */
package app.callback

interface OnStringIntResultCallback {
    fun onResultStringInt(s: String?, code: Int)

}
