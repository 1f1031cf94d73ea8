/*
 * Declares a chart title bar that takes a title, a tab position and ranks, shows an active count
 * and reports its on-screen bounds as a Rect to registered listeners.
 */
package chart

import android.graphics.Rect
import com.dalsalor.yiyuan.bean.chart.EnterChartBean

/**
 * 标题
 */
interface TitleBarView {
    fun initTitle(title: String, tabPosition: Int, ranks: EnterChartBean.DataList?)
    fun registerOnTitleBarPositionChangeListener(listener: (Rect) -> Unit)
    fun unRegisterOnTitleBarPositionChangeListener(listener: (Rect) -> Unit)
    fun setActiveCount(count: Int)
}
