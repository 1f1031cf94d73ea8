package app.callback

/** A page reports its vertical scroll offset. */
interface OnScrollChangeListener {
    fun onScrollChanged(scrollY: Int)
}
