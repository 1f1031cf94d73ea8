package app.callback

/** The two answers of a confirm dialog. */
interface ConfirmCallback {
    fun onConfirm()

    fun onCancel()
}
