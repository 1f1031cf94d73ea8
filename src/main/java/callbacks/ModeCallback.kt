package callbacks

/**
 * Callbacks invoked when a mode is shown or hidden.
 */
interface ModeCallback {
    fun onShow()
    fun onHide()

    /**
     * The flag picks between the extract-edit-suggestions mode and the other mode; it is a choice,
     * not a toggle.
     */
    interface ModeChangeListener {
        /**
         * Changes the current mode.
         */
        fun changeMode(shouldShowExtractEditSuggestionsMode: Boolean)
    }
}
