/*
 * Shows a logged-in user's recyclable sub-accounts, grouped by game, and lets each one be recycled
 * or exchanged for points after a confirmation dialog. A recommended transfer-game banner appears
 * above the list. onCreate inflates the binding, wires the header links and observes the XHVM
 * LiveData. getData rebuilds the list container row by row from each XHBean emission. Each row's
 * two buttons open NewXiaoHaoDialog with mode 1 (recycle) or 2 (exchange). Confirming calls the
 * view model, and the result observers then toast and reload the list. maxWelfare is set by the
 * banner observer and passed into every dialog.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.DescXiaoHaoDialogBean
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.databinding.ActXiaohaoBinding
import com.dalsalor.yiyuan.databinding.XiaohaoGameBinding
import com.dalsalor.yiyuan.databinding.XiaohaoItemBinding
import com.dalsalor.yiyuan.dialog.NewXiaoHaoDialog
import com.dalsalor.yiyuan.main.user.viewmodel.XHVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class XiaoHaoActivity : BaseActivity() {
    //binding类
    var mBinding : ActXiaohaoBinding ?= null
    val xhvm: XHVM by viewModels()

    /**
     * Both launchers return early when AccountUtils.requireLogin returns false, so the screen
     * starts only after that check passes.
     */
    companion object {
        fun jump(act: Activity) = launchFromActivity(act)

        fun launchFromContext(context: Context) {
            if (!AccountUtils.requireLogin(context)) return
            context.startActivity(Intent(context, XiaoHaoActivity::class.java))
        }

        fun launchFromActivity(act: Activity) {
            if (!AccountUtils.requireLogin(act)) return
            act.startActivity(Intent(act, XiaoHaoActivity::class.java))
        }
    }

    override fun initViewProperty() {
    }

    override fun initData() {

    }

    override fun finish() {
        super.finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化布局内容

        mBinding = ActXiaohaoBinding.inflate(layoutInflater)
        // mBinding is assigned here, before any listener or observer below is attached, so their
        // safe calls find it set.
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)

        mBinding?.hsjl?.setOnClickListener {
            XiaoHaoJiLuAct.start(this)
            GGSMD.trackEvent("personal_recovery_recoveryrecord_click_count", "个人中心-小号回收页-回收记录-点击数")
        }

        mBinding?.gzsm?.setOnClickListener {
            WebActivity.jump(this, "https://share.example/protocol/account/recycle")
            GGSMD.trackEvent("personal_recovery_rule_click_count", "个人中心-小号回收页-规则说明-点击数")
        }

        mBinding?.llGoTransformGameCenter?.setOnClickListener {
            GGSMD.trackRecycleTransferClick()
            WebActivity.jump(this, "https://share.example/transfer/game/center")
        }

        // Every emission of the list data clears the container and redraws all rows through
        // getData.
        xhvm.data.observe(this, Observer { data -> getData(data) })
        // A recycle result shows a toast and requests the list again, so the rows reflect the new
        // account state.
        xhvm.recycleResult.observe(this){
            showToast("回收成功")
            xhvm.loadRecycleList(this)
        }
        // An exchange result reloads the list the same way and also opens the transfer game center
        // page.
        xhvm.exchangeResult.observe(this){
            showToast("兑换成功")
            xhvm.loadRecycleList(this)
            WebActivity.jump(this, "https://share.example/transfer/game/center")
        }

        // Starts the first list load; the observers above must already be registered to receive
        // it.
        xhvm.loadRecycleList(this)
        GGSMD.reportPersonalRecoveryPageView()
        // Attaches the banner observer and requests the guide game only after the list observers
        // are in place.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        GGSMD.trackEvent("recovery_pageview_count", "小号回收页-浏览量")
    }

    /**
     * Holds the latest banner link; it stays an empty string until a guide item arrives and is
     * read when the banner is tapped.
     */
    private var jumpUrl: String = ""

    /**
     * Written by the guide observer and passed into every confirm dialog; it resets to an empty
     * string when the guide item is null.
     */
    private var maxWelfare: String = ""

    fun setupObservers() {
        // Captured by both the click lambda and the observer; it holds the last non-null guide
        // item, so a tap before any item arrives sends no recommend-click report.
        var data : GuideGameBean ?= null
        mBinding?.tvJumpToDetail?.setOnClickListener {
            WebActivity.jump(this, jumpUrl)
            data?.let {bean ->
                GGSMD.reportRecoveryTransferRecommendClick(bean.gameId, bean.gameName)
            }
        }
        xhvm.guideGame.observe(this, Observer { item ->
            try {
                // A null item hides the whole banner area and clears maxWelfare, so later dialogs
                // get an empty welfare value.
                if (item == null) {    // 隐藏整个区域
                    maxWelfare = ""
                    mBinding?.clRoot?.visibility = View.GONE
                    return@Observer
                }
                data = item

                jumpUrl = item.jumpUrl
                maxWelfare = item.maxWelfare

                // jumpUrl and maxWelfare are stored before this check, so dialogs still receive
                // the welfare value even when an empty link hides the banner.
                if (StringUtils.isEmpty(item.jumpUrl)) {
                    mBinding?.clRoot?.visibility = View.GONE
                    return@Observer
                }

                mBinding?.clRoot?.visibility = View.VISIBLE
                mBinding?.tvTrumpetGamePrice?.text = item.maxWelfare

                mBinding?.tvTrumpetGameName?.text = item.gamePrefix

                // With no welfare text, both the money label and the price are hidden together.
                if (StringUtils.isEmpty(item.maxWelfare)) {
                    mBinding?.tvTrumpetMoneyTips?.visibility = View.GONE
                    mBinding?.tvTrumpetGamePrice?.visibility = View.GONE
                } else {
                    mBinding?.tvTrumpetMoneyTips?.visibility = View.VISIBLE
                    mBinding?.tvTrumpetGamePrice?.visibility = View.VISIBLE

                }

                if (StringUtils.isEmpty(item.gameSuffix)) {
                    mBinding?.tvTrumpetGameSuffixName?.visibility = View.GONE
                } else {
                    mBinding?.tvTrumpetGameSuffixName?.visibility = View.VISIBLE
                    mBinding?.tvTrumpetGameSuffixName?.text = item.gameSuffix
                }
                mBinding?.ivTrumpetGameIcon?.let {
                    Glide.with(this)
                        .load(item.gameIcon)
                        .into(it)
                }

                // Sends the view report each time a visible banner is bound, not just once.
                GGSMD.reportRecoveryTransferRecommendView(item.gameId, item.gameName)
            } catch (e: Exception) {
                mBinding?.clRoot?.visibility = View.GONE
            }
        })
        xhvm.loadExchangeGameGuide()
    }

    /**
     * Runs on the main thread for the event-bus tag and only reloads the list; the string payload
     * is ignored.
     */
    @Subscriber(tag = "shuhuichenggong", mode = ThreadMode.MAIN)
    fun shuhui_succ(s: String){
        xhvm.loadRecycleList(this)
    }

    @SuppressLint("SetTextI18n")
    fun getData(data: XHBean?){
        //循环绘制内容
        val listBean = data?.getDataList() ?: return
        // Clearing first keeps repeated emissions from appending duplicate rows.
        mBinding?.list?.removeAllViews()

        // An empty list still clears the container and then shows the empty view.
        if (listBean.isNotEmpty()){
            mBinding?.empty?.visibility = View.INVISIBLE
        }else{
            mBinding?.empty?.visibility = View.VISIBLE
        }

        // Each game adds a header, its sub-account rows, then a spacer; only the last game gets
        // the tall closing spacer. For three games the spacers are 10, 10 and 52 dp.
        for ( i in listBean.indices){
            val oneBean = listBean[i]
            addOneGame(oneBean)
            val subList = oneBean.getDataList()
            if (subList != null){
                for (oneSubBean in subList){
                    // Each sub row also receives its parent game's id, as a string, and its name
                    // for tracking and the view model calls.
                    addSubItem(oneSubBean.nickname, oneSubBean.payMoney, oneSubBean.recyclePtb, oneSubBean.gameUserId, oneSubBean, oneBean.gameId.toString(), oneBean.gameName)
                }
            }
            addEmptyColorItem(i == listBean.size-1)
        }
    }

    /**
     * 添加空白间隔
     */
    fun addEmptyColorItem(is_end_white: Boolean){
        // The closing spacer is 52 dp tall and carries the "no more content" text; the spacers
        // between games are 10 dp and empty.
        val height = if (is_end_white) dp2px(52) else dp2px(10)
        val rl = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        val tv = TextView(this)

        tv.setBackgroundColor(Color.parseColor("#F5F5F6"))
        if (is_end_white){
            tv.gravity = Gravity.CENTER
            tv.text = "没有更多内容"
            tv.textSize = 12.toFloat()
            tv.setTextColor(Color.parseColor("#8A8A8F"))
        }
        mBinding?.list?.addView(tv, rl)
    }

    /**
     * 动态布局：主标题
     */
    fun addOneGame(date: XHBean.DataListBeanX){
        val rl = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each header is a freshly inflated layout added in order, so list order follows the data
        // order.
        val xiaoHaoGame1 = XiaohaoGameBinding.inflate(layoutInflater)

        Glide.with(this)
            .load(date.gameIcon)
            .into(xiaoHaoGame1.icon)

        xiaoHaoGame1.text.text = date.gameNamePrefix.toString()
        GameSuffixBindingAdapter.hideGameSuffix(xiaoHaoGame1.suffix, date.gameNameSuffix)
        mBinding?.list?.addView(xiaoHaoGame1.root, rl)
    }

    /**
     * 动态布局：副标题
     */
    fun addSubItem(nickname: String, payMoney: String, recyclePtb: String, gameUserId: String, bean: XHBean.DataListBeanX.DataListBean, gameid: String, gamename: String){
        val rl = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val areaViewBinding = XiaohaoItemBinding.inflate(layoutInflater)

        //绘制
        areaViewBinding.nameText.text = nickname.toString()
        // payMoney is shown with a yuan prefix, for example "30" becomes "¥30".
        areaViewBinding.trumpetPayCount.text = "¥$payMoney"
        areaViewBinding.hskdLabel.text = recyclePtb.toString()
        // The converted amount is wrapped in full-width brackets, for example 12 becomes "（¥12）".
        areaViewBinding.ntDollarConversionAmount.text = "（¥"+bean.accountPayMoney+"）"

        areaViewBinding.transformPointCount.text = bean.exchangeScore.toString() //可转化为积分
        areaViewBinding.transformPointAmount.text = "（¥"+bean.exchangePayMoney+"）" //积分金额（折算过后的）

        //点击事件
        areaViewBinding.hsLabel.setOnClickListener {
            // The recycle button tracks the click, then opens the dialog in mode 1 with the
            // nickname and recyclePtb filled into the message.
            GGSMD.trackRecycleClick(gameid, gamename)
            showConfirmDialog(DescXiaoHaoDialogBean(
                getString(R.string.yiyuan_xiaohao_dialog_title),
                String.format(getString(R.string.yiyuan_xiaohao_dialog_recycle_content), nickname, bean.recyclePtb),
                "",
                getString(R.string.yiyuan_xiaohao_dialog_recycle_no),
                "",
            ), gameid, gamename, bean, 1)
        }

        // The exchange button opens the dialog in mode 2 with the nickname and exchangeScore in
        // the message.
        areaViewBinding.exchangeButton.setOnClickListener {
            GGSMD.trackPersonalRecoveryExchangeClick(gameid, gamename)
            showConfirmDialog(DescXiaoHaoDialogBean(
                getString(R.string.yiyuan_xiaohao_dialog_title),
                String.format(getString(R.string.yiyuan_xiaohao_dialog_turn_around_content), nickname, bean.exchangeScore),
                "",
                getString(R.string.yiyuan_xiaohao_dialog_turn_around_no),
                "",
            ), gameid, gamename, bean, 2)
        }
        //添加布局
        mBinding?.list?.addView(areaViewBinding.root, rl)
    }

    /**
     * mod picks the action for both callbacks: 1 is recycle and 2 is exchange; any other value
     * makes both callbacks do nothing.
     */
    fun showConfirmDialog(desc: DescXiaoHaoDialogBean, gameid: String, gamename: String, bean: XHBean.DataListBeanX.DataListBean, mod: Int) {
        val dialog = NewXiaoHaoDialog(
            this,
            maxWelfare,
            mod,
            desc,
            object : NewXiaoHaoDialog.XiaoHaoDialogListener {
                override fun onRecycle() {
                    if (mod == 1) {
                        // The outcome comes back through the recycleResult observer, which toasts
                        // and reloads the list.
                        xhvm.recycleGame(bean.gameUserId, gameid, gamename, bean.recyclePtb, this@XiaoHaoActivity)
                    }
                    else if (mod == 2) {
                        // The outcome comes back through the exchangeResult observer, which also
                        // opens the transfer center.
                        xhvm.exchangeGamePoint(bean.gameUserId, gameid, gamename, bean.exchangeScore, this@XiaoHaoActivity)
                    }
                }

                // onKeep is the dialog's other choice; it only reports the click, except in
                // exchange mode.
                override fun onKeep() {
                    if (mod == 1) {
                        GGSMD.trackRecycleWindowClick(gameid, gamename, 2, bean.recyclePtb, 2)
                    }
                    else if (mod == 2) {
                        GGSMD.reportExchangeWindowClick(gameid, gamename, 2, bean.exchangeScore, 2)
                        // Choosing keep in exchange mode still sends the user to the transfer game
                        // center.
                        WebActivity.jump(this@XiaoHaoActivity, "https://share.example/transfer/game/center")
                    }
                }
            }
        )
        dialog.show()
    }
}
