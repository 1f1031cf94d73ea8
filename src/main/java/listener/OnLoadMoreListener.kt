/*
 * A callback with no arguments or result, run through onLoadMore.
 */
package listener

interface OnLoadMoreListener {
    fun onLoadMore()
}
