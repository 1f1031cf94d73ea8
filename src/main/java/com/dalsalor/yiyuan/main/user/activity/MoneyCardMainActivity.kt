/*
 * Shows the money card page. On start, the view model loads the member info and the limited-time
 * activity, and observers receive both. Member info decides the pager's single page: a sign-in
 * page for a member (userStatus 1) or a purchase page for anyone else. Each time info arrives, a
 * new page and adapter replace the old ones. The sign-in, purchase and lottery callbacks either
 * reload through the view model or start a payment, whose payData is handed to PayLauncher.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BaseBindingActivity
import callback.LotteryCallBack
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBinding
import com.dalsalor.yiyuan.dialog.MoneyCardLotteryDialog
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardPurchaseFragment
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardSignInFragment
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardMainViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.PayLauncher

/**
 * The money card: a member signs in each day for platform coins; anyone else sees the cards to
 * buy. Buying goes through the payment page.
 */
class MoneyCardMainActivity : BaseBindingActivity<MoneyCardMainActivityBinding>() {

    companion object {
        @JvmStatic
        fun jump(activity: Activity?) {
            // A null activity starts nothing.
            activity ?: return
            activity.startActivity(Intent(activity, MoneyCardMainActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MoneyCardMainActivity::class.java))
        }
    }

    /**
     * The view model is scoped to this activity, so its live data keeps its values across
     * configuration changes.
     */
    private val viewModel: MoneyCardMainViewModel by viewModels()

    override fun createBinding(): MoneyCardMainActivityBinding = MoneyCardMainActivityBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        binding.ivBackWhiteTitle.setOnClickListener { finish() }
    }

    override fun initData() {
        viewModel.userData.observe(this) { showInfo(it) }
        viewModel.payData.observe(this) { PayLauncher.launchPay(this, it) }
        viewModel.limitActivitiesLiveData.observe(this) { showLimitActivity(it) }
        // Both loads start here, and their results arrive through the observers above.
        viewModel.getMoneyCardMemberInfo(this)
        viewModel.getLimitActivities(this)
    }

    /** The limited-time lottery: its entry shows while the activity runs and opens the draw. */
    private fun showLimitActivity(bean: MoneyCardLimitActivitiesBean) {
        // isShow 1 shows the entry and any other value hides it. The tip text and click listener
        // are set either way.
        binding.limitedTimeActivity.visibility = if (bean.isShow == 1) View.VISIBLE else View.GONE
        binding.activityCountDownTime.text = bean.tips
        // The dialog gets the bean as last shown, and lotteryCallBack handles its close, draw and
        // buy events.
        binding.limitedTimeActivity.setOnClickListener { MoneyCardLotteryDialog(this, bean, lotteryCallBack).show() }
    }

    /** A draw may give a card (the page is loaded again); buying pays for the activity's card. */
    private val lotteryCallBack = object : LotteryCallBack {
        override fun close() {
            // Closing the draw reloads the activity, so the entry's tip and visibility follow its
            // new state.
            viewModel.getLimitActivities(this@MoneyCardMainActivity)
        }

        override fun onDrawResult() {
            viewModel.getMoneyCardMemberInfo(this@MoneyCardMainActivity)
        }

        override fun onBuyClick() {
            // Nothing is paid for before an activity has loaded. This purchase passes the
            // activity's card id and activity id with pay type 1 and true, whereas a plain card
            // purchase passes "" and false.
            val bean = viewModel.limitActivitiesLiveData.value ?: return
            viewModel.pay(bean.cardId, 1, bean.activityId, true, this@MoneyCardMainActivity)
        }
    }

    /**
     * The first resume comes before any info has arrived, and initData has already started that
     * load. Only later resumes reload.
     */
    override fun onResume() {
        super.onResume()
        // Back from the payment page: the member state may have changed.
        if (viewModel.userData.value != null) viewModel.getMoneyCardMemberInfo(this)
    }

    private fun showInfo(info: MoneyCardMemberInfoBean) {
        // Only userStatus 1 counts as a member.
        val member = info.userStatus == 1
        binding.tvMoneyCardStatus.text = if (member) "已开通" else "未开通"
        val page: Fragment = if (member) {
            MoneyCardSignInFragment.newInstance(info).also { it.setOnSignInClickListener(signInListener) }
        } else {
            MoneyCardPurchaseFragment.newInstance(info.investCardVos, info.exchangeSigninTotal, this).also {
                it.setPurchaseOnClickListener(purchaseListener)
            }
        }
        // A fresh adapter each time replaces the page, so after a reload the pager shows the
        // sign-in or purchase page that matches the new info. Only the current page reaches the
        // resumed state.
        binding.vpPurchase.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The pager always holds exactly one page, the one built above.
            override fun getCount() = 1
            override fun getItem(position: Int) = page
        }
    }

    /** A claim or a make-up changes the member's days and coins: the page is loaded again. */
    private val signInListener = object : MoneyCardSignInFragment.SignInClickListener {
        override fun onReceiveSuccess() {
            viewModel.getMoneyCardMemberInfo(this@MoneyCardMainActivity)
        }

        override fun onSignInSuccess() {
            viewModel.getMoneyCardMemberInfo(this@MoneyCardMainActivity)
        }

        override fun onSupplement() {
        }

        override fun onAdvertClick(advertBean: AdvertBean) {
            // An advert with an empty link opens nothing.
            if (advertBean.linkUrl.isNotEmpty()) WebActivity.jump(this@MoneyCardMainActivity, advertBean.linkUrl)
        }
    }

    private val purchaseListener = object : MoneyCardPurchaseFragment.PurchaseListener {
        override fun onAdvertClick(advert: AdvertBean) {
            if (advert.linkUrl.isNotEmpty()) WebActivity.jump(this@MoneyCardMainActivity, advert.linkUrl)
        }

        override fun onCardSelected(index: Int, bean: MoneyCardPurchaseBean) {
            // index is the pay row picked (0 支付宝, 1 微信); the order's type is 1 Alipay, 2 WeChat.
            viewModel.pay(bean.cardId, index + 1, "", false, this@MoneyCardMainActivity)
        }

        // Cancelling the purchase closes the whole page.
        override fun onCancel() {
            finish()
        }
    }
}
