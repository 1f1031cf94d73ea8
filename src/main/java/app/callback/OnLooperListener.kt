package app.callback

/** A looping list reports the position it scrolled to. */
interface OnLooperListener {
    fun looperPosition(position: Int)
}
