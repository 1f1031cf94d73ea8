/*
 * Shows one module of account menu options as a nested list with thin separators. bind creates a
 * new MyOptionAdapter for the bean's content list on every call, while the drawing decoration is
 * added only when the list has none, so rebinding a reused holder does not stack separators.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.databinding.ItemMyModuleBinding
import com.dalsalor.yiyuan.main.home.adapter.MyOptionAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.applyDefaultStyle
import com.game.sdk.R

/**
 * 更多个人中心菜单模块
 *
 * ```kotlin
 * MyModuleViewHolder(item).apply {
 *     bind(optionsBean)
 * }
 * ```
 */
class MyModuleViewHolder(var item: ItemMyModuleBinding) : RecyclerView.ViewHolder(item.root) {

    /** 适配器 */
    private var adapter:MyOptionAdapter? = null

    /** 分割线边距 */
    val dividerMargin = DimensionUtils.dp(17)

    /** 分割线画笔 */
    val dividerPaint: Paint = Paint().apply { color = ResExpFun.getColor(R.color.color_e5e5e5); strokeWidth = 1F }

    /**
     * 绑定数据
     * @param optionsBean 视图模型
     */
    fun bind(optionsBean: MyOptionsBean) {
        // 初始化适配器
        adapter = MyOptionAdapter(optionsBean.contentList)
        item.rv.applyDefaultStyle()
        item.rv.adapter = adapter
        // Without this check every rebind would add another decoration and draw each line again.
        if (item.rv.itemDecorationCount == 0) {
            // 禁止重复添加
            item.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // Lines go on the top edge of each visible child from the second one on, inset
                    // by dividerMargin on both sides: three children give two lines, and one or
                    // none give no line.
                    val count = parent.childCount
                    if (count <= 1) return
                    for (it in 1 until count) {
                        // 从第二个 item 开始绘制分割线
                        val child = parent.getChildAt(it) ?: continue
                        canvas.drawLine(child.left.toFloat() + dividerMargin, child.top.toFloat(), child.right.toFloat() - dividerMargin, child.top.toFloat(), dividerPaint)
                    }
                }
            })
        }
        // Applies the pending binding changes now instead of on the next frame.
        item.executePendingBindings()
    }
}
