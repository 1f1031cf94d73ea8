/*
 * Bundles six page events; an implementer must provide every method, even those it ignores.
 */
package app.callback

interface OnPageActionCallback {
    fun onSelected(text: String, position: Int)
    fun onReset()
    fun onLiveSuccess(model: Int, sourceType: Int)
    fun onCancel()
    fun onSure()
    fun onHide()
}
