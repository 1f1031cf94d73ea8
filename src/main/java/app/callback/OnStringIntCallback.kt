/*
 * Offers two outcomes: a bare string, or an integer code paired with a message.
 */
package app.callback

interface OnStringIntCallback {
    fun onString(s: String)
    fun onIntString(code: Int, message: String)
}
