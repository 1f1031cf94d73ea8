/*
 * Reports a selected position as one integer through onSelected.
 */
package app.callback

interface OnIntCallback {
    fun onSelected(position: Int)
}
