package app.callback

/** The reserve dialog reports the game's new reserve state (1 reserved). */
interface OnSubscribeDialogListener {
    fun onReserveChanged(reserve: Int)
}
