/*
 * Builds tag chip views from GameTagListBean items and fills tag container layouts with them. One
 * shared instance is reached through the companion object. Each setter clears the container, walks
 * the list up to a cap, picks a layout by the bean's type code and appends the inflated root.
 * Every chip is inflated without a parent, then given wrap-content width and a fixed height from
 * label_tag_height. A null container or list returns before clearing, so the old children stay.
 */
package com.dalsalor.yiyuan.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalsalor.common.view.OrderDirectionLayout
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.databinding.ItemLabelNormalBinding
import com.dalsalor.yiyuan.databinding.ItemTagStrBinding
import com.dalsalor.yiyuan.databinding.NewLabelLayoutBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import app.image.loader.ImageLoader2
import logging.DebugLog
import app.ui.style.styleNewLabel
import app.ui.style.styleNormalLabel

class NewTagBindingAdapter {

    companion object {
        /**
         * Created once on first access; the synchronized lazy lets concurrent first callers share
         * one object.
         */
        val instance: NewTagBindingAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NewTagBindingAdapter()
        }

        /**
         * Returns the same shared instance as the property above.
         */
        fun getLazyInstance(): NewTagBindingAdapter = instance

        /**
         * Also the shared instance, not a fresh object on each read.
         */
        val newInstance: NewTagBindingAdapter
            get() = instance
    }

    /**
     * Inflated with a null parent, so the layout params are set by hand before the view is added
     * to a container; the bean is bound, then the new-label style is applied.
     */
    fun createNewLabelView(context: Context, tagBean: GameTagListBean): View {
        val binding = NewLabelLayoutBinding.inflate(LayoutInflater.from(context), null, false).apply {
            root.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResExpFun.dimenToPx(R.dimen.label_tag_height, context))
            gameTag = tagBean
        }

        // An image load starts only when the icon string is non-empty; otherwise nothing is
        // requested.
        if (StringUtils2.isNotEmpty(tagBean.icon)) ImageLoader2.loadImage(binding.newLabelIv, tagBean.icon) else Unit

        binding.styleNewLabel()

        return binding.root
    }

    /**
     * Normal chip: bound and styled like the new label, but no icon is loaded.
     */
    fun createItemLabelView(context: Context, tag: GameTagListBean): View {
        val binding =
            ItemLabelNormalBinding.inflate(LayoutInflater.from(context), null, false).apply {
                root.layoutParams =
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResExpFun.dimenToPx(R.dimen.label_tag_height, context))
                gameTag = tag
            }

        binding.styleNormalLabel()

        return binding.root
    }

    /**
     * 文本标签类型
     */
    fun createTagStrView(context: Context, tagBean: GameTagListBean): View {
        // Text-only chip used for type 8; it gets no style call and no image.
        val binding =
            ItemTagStrBinding.inflate(LayoutInflater.from(context), null, false).apply {
                root.layoutParams =
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResExpFun.dimenToPx(R.dimen.label_tag_height, context))
                gameTag = tagBean
            }
        return binding.root
    }

    /**
     * 设置标签viewgroup
     */
    fun setDirectionTagViewGroup(
        ccm: OrderDirectionLayout?,
        dataList: List<GameTagListBean>?,
        isExpand: Boolean
    ) {
        if (ccm == null || dataList == null) return
        // Clearing first keeps repeated bindings, such as recycled list rows, from stacking old
        // chips.
        ccm.removeAllViews()
        for ((index, dataListBean) in dataList.withIndex()) {
            // At most two chips are shown; a list of five yields the first two.
            if (index >= 2) break
            val childView: View
            // Types 5 and 7 use the new-label layout; 6 and any other code use the normal chip.
            when (dataListBean.type) {
                5 -> {
                    childView = createNewLabelView(ccm.context, dataListBean)
                }
                6 -> {
                    childView = createItemLabelView(ccm.context, dataListBean)
                }
                7 -> {
                    childView = createNewLabelView(ccm.context, dataListBean)
                }
                else -> {
                    childView = createItemLabelView(ccm.context, dataListBean)
                }
            }
            ccm.addView(childView)
        }
    }

    fun setTextLabelViewGroup(
        ccm: OrderLayout?,
        dataList: List<GameTagListBean>?,
        maxTagLine: Int,
        paddingHorizontal: Int = 0,
        paddingVertical: Int = 0
    ) {
        if (ccm == null || dataList == null) return
        ccm.removeAllViews()
        // A non-positive maxTagLine falls back to 2; the cap counts chips, so maxTagLine 3 shows
        // at most three chips.
        val tagLine = if (maxTagLine > 0) maxTagLine else 2
        for ((index, dataListBean) in dataList.withIndex()) {

            // Logged before the cap check, so the first item past the cap is also logged.
            DebugLog.log("setTextLabelViewGroup $index ${dataListBean.type}  ${dataListBean.name}")

            if (index >= tagLine) break
            val childView: View
            // Unlike the other setters, type 8 maps to the text-tag chip here.
            when (dataListBean.type) {
                5 -> {
                    childView = createNewLabelView(ccm.context, dataListBean)
                }
                6 -> {
                    childView = createItemLabelView(ccm.context, dataListBean)
                }
                7 -> {
                    childView = createNewLabelView(ccm.context, dataListBean)
                }
                8 -> {
                    childView = createTagStrView(ccm.context, dataListBean)
                }
                else -> {
                    childView = createItemLabelView(ccm.context, dataListBean)
                }
            }
            ccm.addView(childView)
        }
    }

    /**
     * 设置标签viewgroup
     */
    fun setLabelViewGroup(ccm: OrderLayout?, dataList: List<GameTagListBean>?, showImgTag: Boolean) {
        if (ccm == null || dataList == null) return
        ccm.removeAllViews()
        for ((index, dataListBean) in dataList.withIndex()) {
            // Same two-chip cap and type mapping as setDirectionTagViewGroup.
            if (index >= 2) break
            val childView: View
            when (dataListBean.type) {
                5 -> {
                    childView = createNewLabelView(ccm.context, dataListBean)
                }
                6 -> {
                    childView = createItemLabelView(ccm.context, dataListBean)
                }
                7 -> {
                    childView = createNewLabelView(ccm.context, dataListBean)
                }
                else -> {
                    childView = createItemLabelView(ccm.context, dataListBean)
                }
            }
            ccm.addView(childView)
        }
    }
}
