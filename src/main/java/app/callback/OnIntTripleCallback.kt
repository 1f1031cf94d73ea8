/*
 * Functional interface, so a lambda can implement it, that delivers three integer codes at once.
 */
package app.callback

fun interface OnIntTripleCallback {
    fun onTripleResult(code: Int, code2: Int, code3: Int)
}
