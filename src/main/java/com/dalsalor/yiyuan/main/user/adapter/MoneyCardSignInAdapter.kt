/*
 * Binds daily sign-in reward cells. Each row's status code picks the button label, button
 * background, card background and text color, and only status 0 lets the button reach the
 * OnStatusClickListener. addItemSpacing sizes the gaps and padding so four cells fit across the
 * screen width.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardSignInBean
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R

import java.util.ArrayList

class MoneyCardSignInAdapter(
    data: ArrayList<MoneyCardSignInBean>
) : MVVMBaseQuickAdapter<MoneyCardSignInBean, MVVMBaseViewHolder<ItemMoneyCardSignInBinding>>(data) {

    private var listener: OnStatusClickListener? = null

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardSignInBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMoneyCardSignInBinding>,
        item: MoneyCardSignInBean
    ) {
        holder.binding.apply {
            tvTitle.text = item.ptbNum.toString() + "平台币"

            // Statuses 0 and 1 each get their own label, backgrounds and color; 2 differs from
            // other values only in its label, and every unknown value shares the last branches.
            val btnText = when (item.status) {
                0 -> "领取"
                1 -> "已领取"
                2 -> "待领"
                else -> "请开卡"
            }

            // Every status other than 0 and 1 gets a transparent button background.
            val btnBgResId = when (item.status) {
                0 -> R.drawable.money_card_sign_in_renewal_btn_hightlight
                1 -> R.drawable.money_card_sign_in_renewal_btn_disable
                else -> R.color.transparent
            }

            val cardBgResId = when (item.status) {
                0 -> R.drawable.money_card_sign_in_renewal_card_bg_enable
                1 -> R.drawable.money_card_sign_in_renewal_card_bg_unable
                else -> R.drawable.money_card_sign_in_renewal_card_bg_default
            }

            val textColorResId = when (item.status) {
                0 -> R.color.color_552A1E
                1 -> R.color.color_8a8a8f
                else -> R.color.color_CEAD92
            }

            vCardBg.setBackgroundResource(cardBgResId)
            tvStatusBtn.text = btnText
            tvStatusBtn.setBackgroundResource(btnBgResId)
            tvStatusBtn.setTextColor(ContextCompat.getColor(context, textColorResId))

            tvStatusBtn.setOnClickListener { view ->
                VdsAgent.lambdaOnClick(view)
                // Clicks in any other status are ignored, so only a status 0 item reaches the
                // listener.
                if (item.status == 0) {
                    listener?.onStatusClick(item)
                }
            }

            // When today is set, a fixed label replaces receivedDate.
            tvDate.text = if (item.today) "今日" else item.receivedDate

        }
    }

    fun addItemSpacing(recyclerView: RecyclerView) {
        // Splits the width left after 17 dp of side padding and four 70 dp cells into three gaps,
        // with integer division. E.g. 1080 px wide, 17 dp = 51 px, 70 dp = 210 px: (1080 - 102 -
        // 840) / 3 = 46 px, so marginEnd = 51 - 46 = 5 px.
        val marginStart = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(17, context) * 2 - DensityUtils.dp2px(70, context) * 4) / 3
        val marginEnd = DensityUtils.dp2px(17, context) - marginStart
        recyclerView.addItemDecoration(
            MarginDecoration(
                0, DensityUtils.dp2px(14, context), marginStart, 0
            )
        )
        // Start padding is the full 17 dp while end padding is 17 dp minus the gap; on a screen
        // too narrow for four cells the gap goes negative and marginEnd exceeds 17 dp.
        recyclerView.setPadding(DensityUtils.dp2px(17, context), 0, marginEnd, 0)
    }

    fun setOnClickStatusBtnListener(listener: OnStatusClickListener) {
        this.listener = listener
    }

    interface OnStatusClickListener {
        fun onStatusClick(item: MoneyCardSignInBean)
    }

}
