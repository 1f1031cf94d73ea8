/*
 * Binds a card that lists games in a vertical RecyclerView under an optional title. bind passes
 * the card's game list to a RecomGameListItemAdapter owned by the caller, attaches that adapter,
 * and then asks it whether a header is shown in order to choose the background. Without a header
 * the list is plain white. With a header the list is transparent and an item decoration paints
 * behind the rows: a white shape behind the first visible row, one rounded white block from the
 * second visible row downward, and a dashed line along the top of the second row. A
 * LinearSnapHelper is attached once, when the holder is built.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBinding
import com.dalsalor.yiyuan.main.home.adapter.RecomGameListItemAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import kotlin.math.max

class GameListViewHolder (private val binding: ItemRecomGameListBinding) : RecyclerView.ViewHolder(binding.root){
    private val recyclerView = binding.rvList
    private val titleView = binding.tvTitle
    /**
     * The white fill paint is created lazily, once per holder, and reused on every decoration
     * draw, not made again each frame.
     */
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            isAntiAlias = true
        }
    }
    /**
     * Dash pattern: a dimensionsPx(8) dash, then a dimensionsPx(6) gap, starting at phase 0, with
     * a 2 px stroke.
     */
    private val paintDash by lazy {
        Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ResExpFun.color(R.color.color_FFE1E1E5)
            strokeWidth = 2f
            pathEffect = DashPathEffect(
                floatArrayOf(
                    DimensionUtils.dimensionsPx(8).toFloat(),
                    DimensionUtils.dimensionsPx(6).toFloat()
                ), 0f
            )
        }
    }

    /**
     * Public, and holds the adapter from the latest bind; it is null until bind is first called.
     */
    var gameAdapter: RecomGameListItemAdapter? = null

    init {
        // Attached here so each holder gets a single snap helper; a second LinearSnapHelper on the
        // same list throws, because the list already has a fling listener.
        LinearSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun bind(data: RecommendResultBean, adapter: RecomGameListItemAdapter){
        val context = itemView.context
        val cardGameList = data.cardGameList

        gameAdapter = adapter
        recyclerView.setNestedScrollingEnabled(false)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 刷新数据
        adapter.updateCardsWithSource(cardGameList, data.keyId, data.pic, data)
        // A new layout manager is created on every bind.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // TextUtils.isEmpty treats null as empty, so the title is hidden for both a null and an
        // empty title.
        val hasTitle = !TextUtils.isEmpty(data.title)

        setBgStyle(adapter.isHeaderShown())
        adapter.updateCards(cardGameList, data)

        if (hasTitle) {
            titleView.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(titleView, View.VISIBLE)
            titleView.text = data.title
        } else {
            titleView.visibility = View.GONE
            VdsAgent.onSetViewVisibility(titleView, View.GONE)
        }

    }

    private fun setBgStyle(hasHeader: Boolean) {
        // Old decorations are cleared first so that binding again does not pile up background
        // painters.
        if (recyclerView.itemDecorationCount > 0) {
            for (i in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }

        if (!hasHeader) {
            recyclerView.setBackgroundColor(ResExpFun.color(R.color.white))
        } else {
            // The radius is read once per setBgStyle call and captured by the decoration below.
            val cornerRadius = ResExpFun.dimension(R.dimen.home_card_radius)
            recyclerView.setBackgroundColor(ResExpFun.color(R.color.transparent))
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // Nothing is drawn until at least one child has been laid out.
                    if (parent.childCount < 1) return
                    if (parent.adapter == null) {
                        return
                    }
                    // 第一项：底部两角为圆角
                    val firstChildView = parent.getChildAt(0)
                    firstChildView?.run {
                        val childRect = RectF(
                            left.toFloat(), top.toFloat(), right.toFloat(),
                            bottom.toFloat()
                        )
                        // The white paint fills a path traced around the first child's bounds,
                        // with arcs of cornerRadius at its two bottom corners and straight edges
                        // across the top.
                        val path = Path()
                        path.moveTo(childRect.left, childRect.top)
                        path.lineTo(childRect.left, childRect.bottom - cornerRadius)
                        path.arcTo(
                            RectF(childRect.left, childRect.bottom - 2 * cornerRadius, childRect.left + 2 * cornerRadius, childRect.bottom),
                            90f,
                            90f, false
                        )
                        path.lineTo(childRect.left + cornerRadius, childRect.bottom)
                        path.lineTo(childRect.right - cornerRadius, childRect.bottom)
                        path.arcTo(
                            RectF(
                                childRect.right - 2 * cornerRadius, childRect
                                    .bottom - 2 * cornerRadius, childRect.right, childRect
                                    .bottom
                            ), 0f, 90f, false
                        )
                        path.lineTo(childRect.right, childRect.bottom - cornerRadius)
                        path.lineTo(childRect.right, childRect.top)
                        path.lineTo(childRect.left, childRect.top)
                        path.close()
                        canvas.drawPath(path, paint)
                    }

                    // 其余项：整体圆角背景，顶部画虚线分隔
                    val secondChildView = parent.getChildAt(1)
                    secondChildView?.run {
                        val roundRectTop = RectF(
                            left.toFloat(), top.toFloat(), right.toFloat(),
                            bottom + (height * max(parent.childCount - 2, 0)).toFloat()
                        )
                        canvas.drawRoundRect(roundRectTop, cornerRadius, cornerRadius, paint)
                        // The dashed line is inset by the radius at both ends, and its y values of
                        // top - 1 and top + 1 straddle the second row's top edge.
                        canvas.drawLine(left + cornerRadius, top.toFloat() - 1, right - cornerRadius, top.toFloat() + 1, paintDash)
                    }
                }
            })
        }
    }
}
