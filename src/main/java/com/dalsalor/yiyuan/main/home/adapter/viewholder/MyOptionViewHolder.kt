/*
 * Binds one account-menu option row and routes its click by the option's type code. Type 1 shows
 * the platform coin balance and type 6 a personal tip in the right-hand text, while other types
 * hide that text. On click, type 0 opens jumpUrl in WebActivity when it is not empty; types 1 to 4
 * and 6 need an Activity found from the row's context and do nothing without one; type 5 launches
 * straight from the context. Balance and tip come from UserManager's current user data, read at
 * bind time.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.init.OptionBean
import com.dalsalor.yiyuan.databinding.ItemMyOptionBinding
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.home.fragment.MyFragment
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

/**
 * 我的——功能选项ViewHolder
 */
class MyOptionViewHolder(var item: ItemMyOptionBinding) : RecyclerView.ViewHolder(item.root) {

    fun bind(optionBean:OptionBean){
        item.setOption(optionBean)
        val context = item.root.context
        // Other types hide the right-hand text and reset its color, since a reused holder may
        // still carry the color set for the balance.
        when (optionBean.type) {
            1 -> bindBalance()      // 平台币
            6 -> bindPersonalTips()
            else -> {
                item.tvRightContent.visibility = View.GONE
                item.tvRightContent.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
            }
        }
        item.root.setOnClickListener {
            when(optionBean.type) {
                // Type codes outside 0 to 6 make the click do nothing.
                0 -> if (StringUtils2.isNotEmpty(optionBean.jumpUrl)) WebActivity.jump(context, optionBean.jumpUrl)
                1 -> {
                    val activity = ContextExt.findActivity(context)
                    // The recharge event is tracked only when an Activity is found and the screen
                    // is opened.
                    if (activity != null){
                        YYRechargeActivity.jump(activity)
                        GGSMD.trackEvent("personal_moneyrecharge_button_click_count", "个人中心-平台币充值入口-点击数")
                    }
                }
                2 -> ContextExt.findActivity(context)?.run { MyGiftListActivity.jump(this) }
                3 -> ContextExt.findActivity(context)?.run { MyVoucherActivity.jump(this) }
                4 -> ContextExt.findActivity(context)?.run { ApplyWelfareListActivity.jump(this) }
                5 -> {
                    // This type needs no Activity lookup, and its event is tracked on every click.
                    XiaoHaoActivity.launchFromContext(context)
                    GGSMD.trackEvent("personal_recovery_click_count", "个人中心-小号回收-点击数")
                }
                6 -> ContextExt.findActivity(context)?.run { MyFragment.jump(this) }
            }
        }
        // Applies the option binding now instead of on the next frame.
        item.executePendingBindings()
    }

    /** 显示个人提示文案 */
    private fun bindPersonalTips() {
        item.tvRightContent.visibility = View.VISIBLE
        val userData = UserManager.getInstance().userData
        // Without user data, a default string colored the same red is shown in place of the
        // personal tip.
        if (userData != null) {
            // A missing investCardUserStatus or tip falls back to an empty string, so the text
            // shows but is blank.
            val personalTips = userData.investCardUserStatus?.personalTips ?: ""
            item.tvRightContent.text = StringUtils2.colorText(personalTips, ResExpFun.getColor(R.color.color_FF7575))
        } else {
            item.tvRightContent.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
            item.tvRightContent.text = StringUtils2.colorText(ResExpFun.getString(R.string.get_max_money), ResExpFun.getColor(R.color.color_FF7575))
        }
    }

    /** 绑定平台币信息 */
    private fun bindBalance(){
        val userData = UserManager.getInstance().userData
        if (userData != null) {
            item.tvRightContent.visibility = View.VISIBLE
            item.tvRightContent.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
            // For ttbAmountS "100" and givePtb 20 this reads "100个（含20赠币）"; givePtb is turned into
            // a Long for the %d placeholder.
            item.tvRightContent.text = String.format("%s个（含%d赠币）", userData.ttbAmountS, userData.givePtb.toLong())
        } else {
            // With no user data the balance text is hidden entirely.
            item.tvRightContent.visibility = View.GONE
        }
    }
}
