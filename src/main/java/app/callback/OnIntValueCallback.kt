/*
 * Reports a selected page position as a single integer.
 */
package app.callback

interface OnIntValueCallback {
    fun onPageSelected(position: Int)

}
