/*
 * Shows a fixed notice that the user has already applied, with the last words coloured. A tap
 * anywhere on the notice calls jumpAppliedPage.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyAppliedTipsBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAppliedTipsBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

/**
 * 福利申请：已申请提示 ViewHolder
 * 该 ViewHolder 的数据由主动填入，无需动态绑定
 */
class WelfareApplyAppliedTipsViewHolder(
    private val binding: ItemWelfareApplyAppliedTipsBinding,
    private val jumpAppliedPage: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The last six characters are the link words coloured in bind. Changing this text means
     * changing that count.
     */
    private val tips = "温馨提示：您已申请过该活动，点我快速查看"

    /**
     * The click does not depend on the bound data, so it is set once when the holder is created.
     */
    init {
        binding.flAppliedTips.setOnClickListener {
            jumpAppliedPage()
        }
    }

    /**
     * The bean is not read. The text is rebuilt from the fixed string on every bind.
     */
    fun bind(data: WelfareApplyAppliedTipsBean) {
        // 处理 “点我快速查看” 这几个字的颜色
        val ssb = SpannableStringBuilder(tips).apply {
            // Colours from index length - 6 to the end, which is the final six characters. The
            // span is exclusive at both ends, so it does not grow when text is added at its edges.
            setSpan(
                ForegroundColorSpan(ResExpFun.color(R.color.appColor)),
                tips.length - 6,
                tips.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAppliedTips.text = ssb
    }
}
