package com.dalsalor.yiyuan.binding

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * Fills a tag container with one small rounded label per game tag, coloured by the tag
 * (GameTagListBean.getBgBackGround / getContentColor). maxCount null or <= 0 shows every tag; an
 * empty list hides the container. The trailing flag of the binding calls (highlight, favourite,
 * top-3) does not change the labels.
 */
object GameTagBindingAdapter {

    @JvmStatic
    fun setGameTags(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int?, flag: Boolean) {
        layout ?: return
        layout.removeAllViews()
        val shown = tags.orEmpty().filter { it.name.isNotEmpty() }
            .let { if (maxCount != null && maxCount > 0) it.take(maxCount) else it }
        layout.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        val context = layout.context
        shown.forEachIndexed { index, tag ->
            val label = TextView(context).apply {
                text = tag.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextColor(tag.getContentColor())
                includeFontPadding = false
                setPadding(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2),
                    DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2))
                background = GradientDrawable().apply {
                    cornerRadius = DensityUtils.dp2px(context, 2).toFloat()
                    color = tag.getBgBackGround()
                }
            }
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index > 0) params.marginStart = DensityUtils.dp2px(context, 4)
            layout.addView(label, params)
        }
    }

    @JvmStatic fun setGameTags(layout: ViewGroup?, tags: List<GameTagListBean>?, flag: Boolean) = setGameTags(layout, tags, null, flag)
    @JvmStatic fun setGameTags(layout: ViewGroup?, tags: List<GameTagListBean>?) = setGameTags(layout, tags, null, false)
    @JvmStatic fun setGameTagsWithCount(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int?, flag: Boolean) = setGameTags(layout, tags, maxCount, flag)
    @JvmStatic fun setGameTagList(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int?, flag: Boolean) = setGameTags(layout, tags, maxCount, flag)
    @JvmStatic fun getTagList(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int?, flag: Boolean) = setGameTags(layout, tags, maxCount, flag)
    @JvmStatic fun bindGameTags(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int?, flag: Boolean) = setGameTags(layout, tags, maxCount, flag)
    @JvmStatic fun bindTagList(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int?, flag: Boolean) = setGameTags(layout, tags, maxCount, flag)
    @JvmStatic fun bindTags(layout: ViewGroup?, tags: List<GameTagListBean>?, flag: Boolean, other: Boolean) = setGameTags(layout, tags, null, flag)
}
