/*
 * Two methods, each taking two integer codes; the receiver tells the cases apart only by which
 * method was called.
 */
package app.callback

interface OnDualIntCallback {
    fun onResultInt1Int2(code1: Int, code2: Int)
    fun onResultInt2Int1(code1: Int, code2: Int)
}
