/*
 * Binds one reason chip: it shows the reason text, switches the background and text colour between
 * the selected and default styles, and reports taps along with the bound position.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBinding
import com.dalsalor.yiyuan.dialog.share.adapter.TwiceReasonAdapter
import com.mixiyou.xunwang7.R

class TwiceReasonViewHolder(val binding: LayoutTwiceReasonItemBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(reasonBean: CommunityReasonBean, position: Int, listener: TwiceReasonAdapter.OnReasonClickListener) {
        binding.reasonText.text = reasonBean.reason
        // Both branches set the background and colour, so a recycled chip does not keep the
        // previous item's highlight.
        if (reasonBean.selected) {
            binding.reasonText.background = ContextCompat.getDrawable(binding.root.context ,R.drawable.bg_community_reason_selected)
            binding.reasonText.setTextColor(ContextCompat.getColor(binding.root.context, com.norteria.webgame.R.color.appColor))
        } else {
            binding.reasonText.background = ContextCompat.getDrawable(binding.root.context ,R.drawable.bg_community_reason_default)
            binding.reasonText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_FF8A8A8F))
        }
        binding.root.setOnClickListener {
            // Sends the position captured at bind time together with the bean, not the holder's
            // current adapter position.
            listener.onReasonSelected(position, reasonBean)
        }

    }

}
