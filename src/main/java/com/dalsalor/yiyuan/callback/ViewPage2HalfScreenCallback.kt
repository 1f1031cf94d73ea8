/*
 * Turns ViewPager2 scroll callbacks into two events: a page change once more than half of the next
 * page is showing, and a continuous half-screen update naming the settled page and the neighbour
 * being dragged toward. Both come only from onPageScrolled, which keeps currentPage and
 * settledPage between calls. maxSize must be the last page index, because every target is clamped
 * to the range 0 to maxSize.
 */
package com.dalsalor.yiyuan.callback

import androidx.viewpager2.widget.ViewPager2

/**
 * 包含两个page的position,
 * 场景使用,常见使用方式:
 * ```
 * deSummary.registerOnPageChangeCallback(object:ViewPage2HalfScreenCallback(home.lastIndex){
 *  override fun onPageChanged(page: Int) {
 *     textPageChange(page)
 *   }
 *   override fun onHalfScreenScrolled(settledPage: Int, targetPage: Int, positionOffset: Float) {
 *      tvPageNum.text = "$settledPage $targetPage $positionOffset"
 *  }
 * })
 * ```
 * @param onHalfScreenScrolled 半屏滑动,targetPage为目下个页面方向
 * @param onPageChanged 页码改变
 *
 */

/**
 * @param maxSize 最大页码,即最后一页的下标
 */
abstract class ViewPage2HalfScreenCallback(maxSize: Int) : ViewPager2.OnPageChangeCallback() {
    private val maxPage = maxSize
    /**
     * -1 means no page reported yet, so the first scroll callback always fires onPageChanged.
     */
    private var currentPage = -1
    /**
     * Updated only when the offset is exactly 0 or 1.
     */
    private var settledPage = 0

    /**
     * 半屏回调,用于ui变化
     * 使用方式参考本类中kdoc示例
     * @param settledPage 当前滑动的全屏页
     * @param targetPage  目标页
     * @param positionOffset 滑动偏移量
     */
    abstract fun onHalfScreenScrolled(settledPage: Int, targetPage: Int, positionOffset: Float)

    /**
     * 页码改变时候回调,用于viewpager内容变化
     * 使用方式参考本类中kdoc示例
     * @param page   当前变化的页码
     */
    abstract fun onPageChanged(page: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        var targetPage = position
        // 偏移为0或1时页面已停稳,记录停稳的页码
        if (0f == positionOffset || 1f == positionOffset) {
            settledPage = position
        }

        // 已有页码且偏移像素为0时不再处理
        if (currentPage != -1 && positionOffsetPixels == 0) {
            return
        }

        // For example position 2 with offset 0.6 gives target 3, while offset 0.4 keeps it at 2.
        if (positionOffset > 0.5f) {
            targetPage += 1  // 超过一半才算作下一页
        }
        if (targetPage < 0) {
            targetPage = 0
        } else if (targetPage > maxPage) {
            targetPage = maxPage
        }

        if (currentPage != targetPage) {
            currentPage = targetPage
            onPageChanged(currentPage)
        }

        // 目标页（半屏）
        val lessenPage: Int
        // The edge pages have only one neighbour, so the target is fixed without looking at the
        // direction.
        if (settledPage == 0) {
            // 停在第一页时目标为第二页
            lessenPage = 1
        } else if (settledPage == maxPage) {
            // 停在最后一页时目标为前一页
            lessenPage = maxPage - 1
        } else {
            // 首个可见页不在停稳页之前时目标为后一页,否则为前一页(往回滑时position为停稳页-1)
            val nextPage = if (position >= settledPage) settledPage + 1 else settledPage - 1
            lessenPage = when {
                nextPage < 0 -> 0
                nextPage > maxPage -> maxPage
                else -> nextPage
            }
        }
        // Called on every non-skipped scroll frame, not only when the target changes.
        onHalfScreenScrolled(settledPage, lessenPage, positionOffset)
    }

    override fun onPageSelected(page: Int) {
        super.onPageSelected(page)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }
}
