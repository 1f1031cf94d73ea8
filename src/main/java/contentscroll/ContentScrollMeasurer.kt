package contentscroll

/**
 * Says how far one view of an input screen's content moves up when a panel (keyboard, emoji)
 * opens: the view's id and the distance for a given panel height.
 */
interface ContentScrollMeasurer {
    fun getScrollDistance(defaultDistance: Int): Int

    fun getScrollViewId(): Int
}
