/*
 * Contract for a fragment that can consume a back press, returning true when it handles it.
 */
package app.backpress

interface BackPressable {
    fun onBackPressed(): Boolean
}
