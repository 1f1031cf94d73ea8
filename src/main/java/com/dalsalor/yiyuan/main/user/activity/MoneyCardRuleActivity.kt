/*
 * Shows the rules of the money-saving card. onCreate inflates the binding, and initView then sets
 * the status-bar style, sizes a top spacer to the status-bar height and fills in the fixed rules
 * text. It also wires the back button to finish the screen. Tapping the title opens
 * UnSupportGameDialog with 0.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.onViewClick
import com.dalsalor.yiyuan.databinding.MoneyCardRuleActivityBinding
import com.dalsalor.yiyuan.dialog.UnSupportGameDialog
import com.dalsalor.yiyuan.utils.StatusBarUtils as StatusBarUtil

class MoneyCardRuleActivity : BaseActivity() {

    lateinit var mBinding: MoneyCardRuleActivityBinding

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, MoneyCardRuleActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it is already set while the base class
        // runs.
        mBinding = MoneyCardRuleActivityBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    fun initView() {
        StatusBarUtil.setStatusBarStyle(this, false)
        adjustNavTopHeight()
        // trimIndent strips the shared indentation and drops only the blank first and last lines.
        // The blank lines between rules, and the extra ones at the end, stay in the text.
        val text = """

            1､省钱卡有效期从开通当日起算，重复购买省钱卡仅可叠加有效期时长。1元=10平台币

            2､在省钱卡有效期内每日可领取50平台币，重复购卡不叠加每日领取次数，每日返还的平台币需当天领取。未及时领取的平台币，可使用补签卡进行补领，补领1次可获得50平台币。

            3､在省钱卡有效期内，用户可使用补签卡补领过去7日未及时领取的平台币。如过去7日内省钱卡有效期中断，则以重新购卡日为可补签起点。

            4､用户可使用积分换购补签卡，每个账号每自然月限购4张。所有补签卡仅可在获得的当个自然月内使用，逾期失效不做补发，请及时使用。

            5､省钱卡为虚拟商品，请根据需求购买，售出将不予退款。应部分游戏厂商要求，以下游戏不支持使用平台币。

            6､部分游戏厂商因运营计划调整，会出现中途变更对省钱卡的支持，平台将不定期更新“不支持游戏”列表。


        """.trimIndent()
        mBinding.tvContentFix.text = text
        mBinding.ivBack.setOnClickListener { finish() }
        onViewClick(mBinding.tvTitle) {
            UnSupportGameDialog.show(this, 0)
        }
    }

    fun adjustNavTopHeight() {
        // The layout params are read, changed and reassigned so the spacer is laid out again at
        // the status-bar height, which pushes the header below the status bar.
        val layoutParams = mBinding.vNavTop.layoutParams
        layoutParams.height = BTApp.getStatusBarHeight(this)
        mBinding.vNavTop.layoutParams = layoutParams
    }
}
