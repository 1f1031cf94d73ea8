/*
 * Delivers one non-null string result through onResultString.
 */
package app.callback

interface OnStringCallback {
    fun onResultString(content: String)
}
