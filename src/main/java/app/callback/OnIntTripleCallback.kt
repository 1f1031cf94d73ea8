package app.callback

/**
 * Returns three integer codes in a single call.
 */
fun interface OnIntTripleCallback {
    fun onResultInt123(code: Int, code2: Int, code3: Int)
}
