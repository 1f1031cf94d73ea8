/*
 * Binds one welfare activity card. It shows the content with line breaks flattened and the
 * activity name, and sets tag visibility from autoSend, join and rebateType. The action button's
 * text, style and click behaviour all follow canJoin. A tap on the row always opens the detail
 * screen with welfareId, game name and position.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult
import com.dalsalor.yiyuan.databinding.ItemWelfareList2Binding
import com.dalsalor.yiyuan.main.welfare2.apply.AssistanceWelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R

class WelfareListViewHolder(private val binding: ItemWelfareList2Binding): RecyclerView.ViewHolder(binding.root){
    /**
     * Read once from the inflated layout so a holder reused after a rebateType 1 row can restore
     * the original join text.
     */
    private val defaultJoinText: CharSequence = binding.viewJoin.text

    fun bind(bean: GameWelfareResult.DataListBean, position: Int, gamename: String){
        // Newlines become spaces so multi-line content reads as one line.
        val content = bean.welfareContent.replace("\n"," ")
        binding.tvContent.text = content

        binding.tvActivityName.text = bean.activityName

        if (bean.autoSend == 1){
            binding.viewAutoSend.visibility = View.VISIBLE
            binding.viewJoin.visibility = View.VISIBLE
        }else{
            binding.viewAutoSend.visibility = View.GONE
            binding.viewJoin.visibility = View.GONE
        }
        // Runs after the autoSend branch and overrides its viewJoin visibility, so here join alone
        // decides it.
        if (bean.join == 1){
            binding.viewJoin.visibility = View.VISIBLE
        }else{
            binding.viewJoin.visibility = View.GONE
        }

        // Reset before the rebate branch because only rebateType 1 overwrites this text.
        binding.viewJoin.text = defaultJoinText
        if (bean.rebateType == 0){
            binding.viewRebate.visibility = View.GONE
        }else{
            binding.viewRebate.visibility = View.VISIBLE
            // rebateType 1 forces viewJoin visible and relabels it, overriding join; any other
            // nonzero type only shows viewRebate.
            if (bean.rebateType == 1){
                binding.viewJoin.visibility = View.VISIBLE
                binding.viewJoin.text = BTApp.getInstances().getText(R.string.auto_rebate)
            }
        }

        // Only 0, 1 and 2 restyle the button; any other value keeps whatever text and colours the
        // view already had.
        when (bean.canJoin) {
            0 -> {
                binding.btnAction.text = BTApp.getInstances().getString(R.string.auto_send)
                binding.btnAction.setBackgroundResource(R.drawable.shape_commit_normal)
                binding.btnAction.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_FF8A8A99))
            }
            1 -> {
                binding.btnAction.text = BTApp.getInstances().getString(R.string.apply)
                binding.btnAction.setBackgroundResource(R.drawable.bg_appcolor_r100)
                binding.btnAction.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            }
            2 -> {
                binding.btnAction.text = BTApp.getInstances().getString(R.string.contact_customer_service)
                binding.btnAction.setBackgroundResource(R.drawable.shape_round_100_29bccc)
                binding.btnAction.setTextColor(ContextCompat.getColor(binding.root.context, com.norteria.webgame.R.color.appColor))
            }
        }

        binding.btnAction.setOnClickListener {
            when (bean.canJoin) {
                0 -> {
                    //自动发放无点击事件
                }
                1 -> {
                    // canJoin 1 opens the detail screen and then reports the click with the same
                    // game name, position and welfare fields.
                    WelfareDetailActivity.jump(binding.root.context, bean.welfareId, gamename, position)
                    GGSMD.reportRebateApplyClick(gamename, position, bean.welfareId, bean.welfareType, bean.canJoin)
                }
                2 -> {
                    //申请返利
                    if (AccountUtils.requireLogin(binding.root.context))
                        AssistanceWelfareApplyActivity.launch(binding.root.context, bean.welfareId)
                }
            }
        }

        binding.root.setOnClickListener {
            WelfareDetailActivity.jump(binding.root.context, bean.welfareId, gamename, position)
        }
    }
}
