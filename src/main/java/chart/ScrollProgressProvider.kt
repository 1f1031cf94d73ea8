package chart

/**
 * 滚动
 */
interface ScrollProgressProvider {

    /**
     * 垂直滚动的进度。
     */
    fun getVerticalScrollProgress(): Float
}
