/*
 * Binds one section row: it sets the section title, then rebuilds that section's tags as TextViews
 * inside an OrderLayout. The tag views are created in code on every bind and are not reused.
 * Selected tags get a different text colour and background, and tapping a tag passes its bean to
 * the listener.
 */
package com.dalsalor.yiyuan.dialog.classify.viewHolder

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyTypeTagsBean
import com.dalsalor.yiyuan.databinding.LayoutClassifyTagBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.R

class ClassifyAllTagViewHolder(
    private val context: Context,
    private val binding: LayoutClassifyTagBinding
) : RecyclerView.ViewHolder(binding.root) {
    private fun addTagViews(
        layout: OrderLayout,
        list: ArrayList<GameTagBean>,
        listener: ((GameTagBean) -> Unit)?
    ) {
        // Holders are recycled across sections, so the old tags are cleared first. Without this,
        // tags from the previously bound section would stay next to the new ones.
        layout.removeAllViews()
        list.forEach {
            val tagView = createTagView(context, it)
            layout.addView(tagView)
            // Each view's listener captures the bean it was built from, so a tap reports exactly
            // that tag.
            tagView?.setOnClickListener { view ->
                VdsAgent.lambdaOnClick(view)
                listener?.invoke(it)
            }
        }
    }

    /**
     * Builds one tag with 16dp horizontal and 7dp vertical padding (converted to pixels), centred
     * text and an 11sp font size. Its colours depend on the bean's isSelected flag.
     */
    fun createTagView(context: Context, bean: GameTagBean): TextView {
        val textView = TextView(context)

        val paddingHorizontal = DensityUtils.dpToPx(context, 16)
        val paddingVertical = DensityUtils.dpToPx(context, 7)
        textView.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        textView.gravity = Gravity.CENTER
        textView.includeFontPadding = false
        textView.textSize = 11f
        textView.text = bean.tagName
        if (bean.isSelected) {
            textView.setTextColor(ResExpFun.getColor(R.color.appColor))
            textView.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.bg_ebfaff_r100)
        } else {
            textView.setTextColor(ResExpFun.getColor(com.mixiyou.xunwang7.R.color.color_FF5E5F66))
            textView.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.bg_f7f7fc_r100)
        }
        return textView
    }

    /**
     * The title is set before the tags are rebuilt, and both come from the same section bean.
     */
    fun bindTypeTags(dataBean: ClassifyTypeTagsBean, listener: ((GameTagBean) -> Unit)?) {
        with(binding) {
            gameTypeName.text = dataBean.tagTypeName
            addTagViews(classifyTags, dataBean.dataList, listener)
        }
    }
}
