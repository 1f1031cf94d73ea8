/*
 * Hands back a loaded list of strings, or an error message.
 */
package app.callback2

interface StringListCallback {
    fun onError(message: String)
    fun onListLoaded(list: ArrayList<String>)
}
