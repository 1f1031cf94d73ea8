/*
 * Reports a single integer index to the receiver through onIndex.
 */
package app.callback

interface OnIndexCallback {
    fun onIndex(index: Int)
}
