/*
 * Delivers one result made of a boolean isLeft flag and an integer code.
 */
package app.callback

interface OnBoolIntCallback {

    fun onResultBoolInt(isLeft: Boolean, code: Int)
}
