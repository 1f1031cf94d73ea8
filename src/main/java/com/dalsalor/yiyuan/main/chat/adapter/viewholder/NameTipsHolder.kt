/*
 * Binds one category name tab: a selected bean shows the divider with 17sp bold text, while an
 * unselected one hides the divider (INVISIBLE, keeping its space) with 16sp normal text; a tap
 * passes the bound position to the optional listener.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameClickListener
import com.dalsalor.yiyuan.databinding.TipsNameChartGameDialogBinding

class NameTipsHolder(tipsNameBinding: TipsNameChartGameDialogBinding) : BaseViewHolder(tipsNameBinding) {

    val tipsBinding: TipsNameChartGameDialogBinding = tipsNameBinding

    fun bind(position: Int, bean: ClassifyNameBean,mListener: ClassifyNameClickListener?) {
        //文字是否处于选中状态
        if (bean.select){
           tipsBinding.classifyNameDivider.visibility = View.VISIBLE
           tipsBinding.nameTips.textSize = 17F
           tipsBinding.nameTips.setTypeface(null, Typeface.BOLD)
        }else{
            tipsBinding.classifyNameDivider.visibility = View.INVISIBLE
            tipsBinding.nameTips.textSize = 16F
            tipsBinding.nameTips.setTypeface(null, Typeface.NORMAL)
        }
        tipsBinding.nameTips.text = bean.classifyName

        // The position is captured at bind time, so the holder must be rebound whenever items
        // move.
        tipsBinding.contentLayout.setOnClickListener {
            mListener?.onClick(position)
        }
    }
}
