/*
 * Shows one voucher row through data binding and routes the tip tap to a VoucherActionListener.
 * The voucher and listener are set as binding variables first. Then faceVoucher picks the status
 * icon and the tap handler, and classify picks the tag text, its background and the description.
 * Each branch sets its state explicitly, either a value or a cleared one, so a reused holder
 * carries nothing over.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.ItemForeshowVoucherBinding
import com.mixiyou.xunwang7.R

import listener.VoucherActionListener

class ForeShowVoucherVH(val binding: ItemForeshowVoucherBinding, val callback: VoucherActionListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: VoucherBase) {
        binding.setVoucher(data)
        // Only the voucher is applied at once. The listener and the icon set after this line go
        // through the binding's next scheduled pass.
        binding.executePendingBindings()
        binding.setVoucherState(callback)

        if (1 == data.faceVoucher) {
            binding.setStatusIcon(binding.root.context.resources.getDrawable(R.drawable.ic_tips))
            // position is read when the tap happens, so the callback gets the holder's position at
            // that moment.
            binding.timeText.setOnClickListener { callback.onExplainClick(position) }
        } else {
            binding.setStatusIcon(ColorDrawable(Color.TRANSPARENT))
            binding.timeText.setOnClickListener(null)
        }

        // Only classify 1 is the single-game tag. Any other value falls into the full-venue
        // branch.
        if (1 == data.classify) {
            binding.tagText.text = "单游券"
            binding.tagText.setBackgroundResource(R.drawable.bg_r4_maincolo3)
            binding.descText.visibility = View.GONE
        } else {
            binding.tagText.text = "全场券"
            binding.tagText.setBackgroundResource(R.drawable.bg_r3_ff6047)
            // descText is shown only in this branch, classify 1 rows hide it; ranges other
            // than 1 or 2 hide it.
            binding.descText.visibility = View.VISIBLE
            if (data.userGameRange == 1) {
                binding.descText.text = "仅限【0.1折/0.05折游戏使用】"
            } else if (data.userGameRange == 2) {
                binding.descText.text = "仅限【非0.1折/0.05折游戏使用】"
            } else {
                binding.descText.visibility = View.GONE
            }
        }


    }
}
