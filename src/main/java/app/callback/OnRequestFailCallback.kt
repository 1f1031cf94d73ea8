/*
 * Reports a failed request together with its error message string.
 */
package app.callback

interface OnRequestFailCallback {
    fun onRequestFail(errMsg: String)
}
