/*
 * Passes one integer, named homeSelectedPosition, through onInt.
 */
package app.callback

interface OnIntSelectedCallback {
    fun onInt(homeSelectedPosition: Int)
}
