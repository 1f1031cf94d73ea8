/*
 * Delivers an index together with two related strings in one call.
 */
package app.callback

interface OnStringPairCallback {
    fun onResultString1String2(index: Int, content1: String, content2: String)
}
