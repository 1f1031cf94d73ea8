package app.callback

interface OnIntPairResultCallback {
    /**
     * Pairs a position with an image resource id.
     */
    fun onResultInt1Int2(position: Int, headImgResId: Int)
}
