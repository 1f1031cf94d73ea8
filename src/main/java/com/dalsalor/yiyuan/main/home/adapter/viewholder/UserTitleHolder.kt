/*
 * Binds one user title badge in a RecyclerView list. It sizes and spaces the views from a
 * precomputed ChildMeasureBean, sets the title on the data binding, colors type-4 titles and
 * routes clicks by type to a UserTitleClickListener. bind calls applyChildLayout first. That
 * method sizes the identity image itself and hands the two LinearLayout backgrounds to applyLayout
 * with the same left margin, so all three views share a start edge. Sizes arrive as floats and are
 * truncated to whole pixels with toInt.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.ggsm.TitleReportBean
import com.dalsalor.yiyuan.bean.userTitle.ChildMeasureBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBinding
import com.dalsalor.yiyuan.utils.ColorUtils2 as ColorUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.AppUtils

import callback.ToastUtils
import listener.UserTitleClickListener

class UserTitleHolder(val mBinding: LayoutItemUserTitleBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun applyChildLayout(childMeasureBean: ChildMeasureBean, type: Int) {
        //父控件高度
        BaseExpandFun.setViewHeight(mBinding.userTitleRoot, childMeasureBean.parentViewHeight.toInt())
        // Type 2 widens the left margin: zero becomes dpToPx(1), and any other value gains
        // dpToPx(2). For example, 10f with dpToPx(2) returning 4 gives 14. Other types keep
        // childMarginLeft as is.
        var marginLeft = childMeasureBean.childMarginLeft
        if (type == 2) {
            marginLeft = when (childMeasureBean.childMarginLeft) {
                    0f -> DimensionUtils.dpToPx(1).toFloat()
                    else -> childMeasureBean.childMarginLeft + DimensionUtils.dpToPx(2)
            }
        }
        // The cast requires the image's parent to be a RelativeLayout. Type 1 uses
        // medalChildHeight for the image only, while the backgrounds in applyLayout always use
        // childHeight.
        val identityLayoutParams = mBinding.identityImage.layoutParams as RelativeLayout.LayoutParams
        identityLayoutParams.height = if (type == 1) {
            childMeasureBean.medalChildHeight.toInt()
        } else {
            childMeasureBean.childHeight.toInt()
        }
        identityLayoutParams.marginStart = marginLeft.toInt()
        identityLayoutParams.marginEnd = childMeasureBean.childMarginRight.toInt()
        mBinding.identityImage.layoutParams = identityLayoutParams
        mBinding.identityImage.setPadding(
            childMeasureBean.childPaddingLeft.toInt(),
            0,
            childMeasureBean.childPaddingRight.toInt(),
            0
        )

        val llTvTitleRoot = mBinding.llTvTitleRoot
        applyLayout(childMeasureBean, marginLeft, llTvTitleRoot)

        val llTransformBackcolor = mBinding.llTransformBackcolor
        applyLayout(childMeasureBean, marginLeft, llTransformBackcolor)
    }

    fun applyLayout(childMeasureBean: ChildMeasureBean, marginLeft: Float, layout: LinearLayout) {
        // The cast requires a RelativeLayout parent. Assigning layoutParams back after editing
        // them is what makes the view apply the new size and margins.
        val bgLayoutParams = layout.layoutParams as RelativeLayout.LayoutParams
        bgLayoutParams.height = childMeasureBean.childHeight.toInt()
        bgLayoutParams.marginStart = marginLeft.toInt()
        bgLayoutParams.marginEnd = childMeasureBean.childMarginRight.toInt()
        layout.layoutParams = bgLayoutParams
        layout.setPadding(
            childMeasureBean.childPaddingLeft.toInt(),
            0,
            childMeasureBean.childPaddingRight.toInt(),
            0
        )
    }

    fun bind(
            position: Int,
            viewType: Int,
            clickType: Int,
            itemPosition: Int,
            data: UserTitleBean,
            childMeasure: ChildMeasureBean,
            listener: UserTitleClickListener?,
            toastUtils: ToastUtils?
    ) {
        applyChildLayout(childMeasure, data.type)

        mBinding.userTitle = data
        applyColors(data)

        // Only type-1 titles are passed to onViewBound, and a null toastUtils skips this step.
        if (toastUtils != null) {
            if (data.type == 1) {
                toastUtils.onViewBound(mBinding.root)
            }
        }

        // No click listener is set when listener is null. clickType 0 dispatches by data.type,
        // from 0 through 4, each to its own callback. clickType 1 reports any type through
        // onReportClick. Other clickType values make clicks do nothing.
        listener?.apply {
            mBinding.root.setOnClickListener {
                if (clickType == 0) {
                    when (data.type) {
                        0 -> {
                            // Each branch builds the same TitleReportBean from itemPosition, type
                            // and identityDesc. Only type 3 leaves jumpUrl out of its callback,
                            // and types outside 0..4 are ignored.
                            val reportBean = TitleReportBean(itemPosition, data.type, data.identityDesc)
                            listener.onLinkClick(data.jumpUrl, reportBean)
                        }

                        1 -> {
                            val reportBean = TitleReportBean(itemPosition, data.type, data.identityDesc)
                            listener.onGameClick(data.jumpUrl, reportBean)
                        }

                        2 -> {
                            val reportBean = TitleReportBean(itemPosition, data.type, data.identityDesc)
                            listener.onSpecialClick(data.jumpUrl, reportBean)
                        }

                        3 -> {
                            val reportBean = TitleReportBean(itemPosition, data.type, data.identityDesc)
                            listener.onMedalClick(reportBean)
                        }

                        4 -> {
                            val reportBean = TitleReportBean(itemPosition, data.type, data.identityDesc)
                            listener.onJumpClick(data.jumpUrl, reportBean)
                        }
                    }
                } else if (clickType == 1) {
                    val reportBean = TitleReportBean(itemPosition, data.type, data.identityDesc)
                    listener.onReportClick(reportBean)
                }
            }
        }
    }

    fun applyColors(data: UserTitleBean) {
        //类型四单独设定一个颜色
        if (data.type == 4 && !AppUtils.isEmpty(data.frontColor) && !AppUtils.isEmpty(data.backColor)) {
            mBinding.identityDescText.setTextColor(ColorUtils.parseColorString(data.frontColor))
            // backColor goes through parseColor with DEFAULT_BACK_COLOR as its second argument,
            // while frontColor uses parseColorString with no such value.
            mBinding.identityDescText.setBackgroundColor(
                ColorUtils.parseColor(
                    data.backColor,
                    DEFAULT_BACK_COLOR
                )
            )
        }
    }

    companion object {
        private const val DEFAULT_BACK_COLOR = "4B0B0D"
    }
}
