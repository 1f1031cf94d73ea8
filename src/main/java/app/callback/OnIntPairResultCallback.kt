/*
 * Functional interface, so a lambda can implement it, passing a position and a headImgResId
 * integer.
 */
package app.callback

fun interface OnIntPairResultCallback {
    fun onResultInt1Int2(position: Int, headImgResId: Int)
}
