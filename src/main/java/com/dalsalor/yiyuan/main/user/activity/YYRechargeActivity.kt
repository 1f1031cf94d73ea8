/*
 * Runs the platform-currency top-up screen. The user picks an amount from a grid or types one,
 * picks WeChat or Alipay, and starts payment. The confirm button checks the amount and calls
 * rechargeViewModel.pay. The observer of rechargeViewModel.data saves the returned orderId and
 * hands the response to PayLauncher. When the user comes back (resume with focus, window focus
 * regained, leaving multi-window, or request code 1010), queryOrderWhenResume sends the saved id
 * to queryViewModel once. A successful result posts EventBus events and closes the screen. orderId
 * is the shared state: it is emptied after one query, so repeated return triggers do not query
 * again.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.MultiWindowModeChangedInfo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActYyrechargeBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.PlayGameRechargeListDialog
import com.dalsalor.yiyuan.dialog.PtbRechargeTipDialog
import com.dalsalor.yiyuan.dialog.UnAuthDialog
import com.dalsalor.yiyuan.dialog.UnSupportGameDialog
import com.dalsalor.yiyuan.main.user.adapter.RCAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.QueryViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.RechargeViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.PayLauncher
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mixiyou.xunwang7.R
import com.norteria.webgame.R as WebR
import app.common.ToastUtils2
import navbar.KeyboardUtils
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 平台币充值页面
 */
class YYRechargeActivity : BaseActivity() {
    /**
     * Inflated on first access. onCreate passes its root to setContentView before any listener
     * reads it.
     */
    private val binding: ActYyrechargeBinding by lazy { ActYyrechargeBinding.inflate(layoutInflater) }
    private val rechargeViewModel: RechargeViewModel by viewModels()
    private val queryViewModel: QueryViewModel by viewModels()
    /**
     * Built in onCreate. The text watcher reaches it with a safe call.
     */
    private var adapter: RCAdapter? = null
    //获得数量
    var ptb = 0
    /**
     * Set from the pay response and emptied once a query is scheduled. Empty means there is
     * nothing to query.
     */
    private var orderId = ""

    //1 微信 2支付宝
    private var payType = 2

    /**
     * Holds the last value passed to onWindowFocusChanged. onResume queries only when the window
     * already has focus; otherwise regaining focus triggers the query later.
     */
    private var windowFocused: Boolean = false

    companion object {
        /**
         * Starts the screen only when requireLogin returns true; otherwise it returns without
         * launching anything.
         */
        fun start(activity: Activity?) {
            if (!AccountUtils.requireLogin(activity)) {
                return
            }
            val intent = Intent(activity, YYRechargeActivity::class.java)
            activity?.startActivity(intent)
        }

        /**
         * Same as start.
         */
        fun jump(activity: Activity?) = start(activity)
    }

    override fun initData() {
        // Leaving multi-window mode is treated as returning from the payment app.
        addOnMultiWindowModeChangedListener { info -> handleMultiWindowChanged(info) }
        lifecycle.addObserver(object: DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                GGSMD.trackEvent("moneyrecharge_pageview_count", "平台币充值浏览量")
                // The resume query is skipped while in multi-window mode on API N and above. In
                // that case handleMultiWindowChanged runs the query on exit instead.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N).not() || isInMultiWindowMode.not()) {
                    if (windowFocused) {
                        queryOrderWhenResume()
                    }
                }
            }
        })
    }

    override fun initViewProperty() {

    }

    /**
     * Queries only when the new mode is not multi-window.
     */
    private fun handleMultiWindowChanged(info: MultiWindowModeChangedInfo) {
        if (!info.isInMultiWindowMode) {
            queryOrderWhenResume()
        }
    }

    /**
     * The price in yuan is ptb divided by 10, shown with one decimal. For example, ptb 125 gives
     * 12.5 and the text "支付12.5元", and ptb 100 gives "支付10.0元". A value of zero or less shows
     * "支付0元".
     */
    @SuppressLint("SetTextI18n")
    private fun updatePriceText() {
        if (ptb <= 0) {
            binding.confirmButton.text = "支付0元"
        } else {
            val df = DecimalFormat()
            df.applyPattern("0.0")
            val res = ptb.toDouble() / 10
            val price = df.format(res)
            binding.confirmButton.text = "支付${price}元"
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code 1010 triggers the order query, whatever the result code.
        if (1010 == requestCode) {
            queryOrderWhenResume()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.accountText.text = "充值账号：${AccountUtils.getUserData()?.username}"
        binding.balanceText.text = getString(R.string.string_my_balance, AccountUtils.getUserData()?.ttbAmount.toString())
        binding.givePtbText.text = getString(R.string.string_my_giveptb, AccountUtils.getUserData()?.givePtb.toString())
        // Three-column vertical grid of preset amounts.
        binding.rechargeList.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // The callback value is multiplied by 10, so a tile value of 30 sets ptb to 300 (30.0
        // yuan). Clearing the input fires onTextChanged with empty text, which only resets the
        // background, so the tile's ptb stays in place.
        adapter = RCAdapter(this) {
            ptb = it * 10
            binding.priceInput.setText("")
            binding.priceInput.clearFocus()
            KeyboardUtils.hideSoftInput(this, binding.priceInput)
            updatePriceText()
            GGSMD.reportRechargeCountClick(ptb)
        }
        binding.rechargeList.adapter = adapter
        // Draws the default selection (payType 2, Alipay) before any click.
        updatePayTypeUi()
        binding.wxLayout.setOnClickListener {
            GGSMD.trackPayTypeClick(1)
            payType = 1
            updatePayTypeUi()
        }
        binding.zfbLayout.setOnClickListener {
            GGSMD.trackPayTypeClick(2)
            payType = 2
            updatePayTypeUi()
        }
        binding.priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty text only restores the idle background and leaves ptb unchanged. Non-empty
                // text clears the grid selection with -1 and parses the trimmed text as the new
                // ptb.
                if (TextUtils.isEmpty(p0.toString())) {
                    binding.priceInput.setBackgroundResource(R.drawable.bg_round_2_gray511)
                } else {
                    adapter?.setSelectedValue(-1)
                    binding.priceInput.setBackgroundResource(R.drawable.bg_round_2_gray521)
                    ptb = binding.priceInput.text.toString().trim().toInt()
                    updatePriceText()
                    GGSMD.reportRechargeCountClick(ptb)
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.confirmButton.setOnClickListener {
            // The minimum is 10 ptb, which is 1 yuan. WeChat also rejects more than 30000 ptb,
            // which is 3000 yuan. The channel code sent to pay is 2 for WeChat (payType 1) and 1
            // for Alipay (payType 2).
            if (ptb >= 10) {
                GGSMD.reportRechargePayClick(ptb, payType)
                when (payType) {
                    1 -> {
                        if (ptb > 30_000) {
                            showToast_("微信充值单日限额3000")
                        } else if (AppUtils.isWechatInstalled(this)) {
                            rechargeViewModel.pay(ptb, 2, this)
                        } else {
                            showToast("未安装微信！")
                        }
                    }
                    2 -> {
                        if (AppUtils.isAlipayInstalled(this)) {
                            rechargeViewModel.pay(ptb, 1, this)
                        } else {
                            showToast("未安装支付宝！")
                        }
                    }
                }
            } else {
                //提示用户至少充值10个平台币
                showToast_("平台币需10个起充")
            }
        }
        // Code 0 means the order is paid. Both events are posted and the screen finishes. payType
        // picks the "wx" or "zfb" payload. Any other code shows the server message if there is
        // one.
        queryViewModel.data.observe(this) { baseBeanBaseBean ->
            if (baseBeanBaseBean.code == 0) {
                showToast("充值成功")
                EventBus.getDefault().post("change_userinfo", "change_userinfo")
                if (payType == 1) EventBus.getDefault().post("wx", "ttb_recharge_change")
                else EventBus.getDefault().post("zfb", "ttb_recharge_change")
                finish()
            } else {
                baseBeanBaseBean.message?.let { ToastHelper.toast(it) }
            }
        }
        // orderId is stored before the payment app opens, so the return triggers have an id to
        // query. A response without inner data launches nothing.
        rechargeViewModel.data.observe(this) {
            it?.let {
                it.data.data?.let { r ->
                    orderId = r.orderId
                    PayLauncher.launchPay(this, it)
                }
            }
        }
        binding.recordText.setOnClickListener {
            RechargedListActivity.start(this)
        }
        binding.rulesIcon.setOnClickListener {
            PtbRechargeTipDialog(this).show()
        }
        // Makes the trailing link in the description open the unsupported-game dialog.
        setupNoSupportGameText(binding.descText)
        //查询充值可以购买的游戏
        lifecycleScope.launch {
            //先查一下是该活动是否有游戏；无就不显示充值游戏列表了
            val playGameList = rechargeViewModel.checkRechargeGameList(1)
            // The dialog is shown only when the first page for amount 1 has results. It gets a
            // suspend lambda so it can reload the list for another amount.
            if (playGameList != null && playGameList.dataPage.getResult().isNotEmpty()) {
                PlayGameRechargeListDialog(this@YYRechargeActivity,
                    playGameList,
                    getGameList = {rechargePtb ->
                        return@PlayGameRechargeListDialog rechargeViewModel.checkRechargeGameList(rechargePtb)
                    }).show()
            }
        }
    }

    /**
     * Applies the same multi-window gate as onResume, then queries each time focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocused = hasFocus
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N).not()
            || isInMultiWindowMode.not()) {
            if (hasFocus) {
                queryOrderWhenResume()
            }
        }

    }

    /**
     * Does nothing when orderId is empty. The field is emptied right after scheduling, so when
     * resume, focus and activity result all fire on one return, only the first schedules a query.
     */
    private fun queryOrderWhenResume() {
        if (!TextUtils.isEmpty(orderId)) {
            // keep the current id, the field is cleared before the delayed query runs
            val orderId = this.orderId
            // Waits 800 ms on the IO dispatcher before querying. lifecycleScope cancels the
            // pending query if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(800L)
                queryViewModel.query(orderId)
            }
            this.orderId = ""
        }
    }

    /**
     * Both options are reset before the chosen one is highlighted, so only one ever shows as
     * selected. The tip text is shown only for WeChat.
     */
    private fun updatePayTypeUi() {
        binding.wxIcon.visibility = View.GONE
        binding.zfbIcon.visibility = View.GONE
        binding.wxBackground.setBackgroundResource(R.drawable.bg_round_2_gray51)
        binding.zfbBackground.setBackgroundResource(R.drawable.bg_round_2_gray51)
        binding.tipText.visibility = View.GONE
        when (payType) {
            1 -> {
                binding.tipText.visibility = View.VISIBLE
                binding.wxIcon.visibility = View.VISIBLE
                binding.wxBackground.setBackgroundResource(R.drawable.bg_round_2_gray52)
            }
            2 -> {
                binding.zfbIcon.visibility = View.VISIBLE
                binding.zfbBackground.setBackgroundResource(R.drawable.bg_round_2_gray52)
            }
        }
    }

    /**
     * The clickable, colored range runs from tip.length to the end, covering only the suffix.
     */
    @SuppressLint("SetTextI18n")
    private fun setupNoSupportGameText(textView: TextView) {
        val tip = getString(R.string.string_no_support_game_des)
        val suffix = "平台币可用游戏名单>"
        val contentSpannableString = SpannableStringBuilder(tip + suffix)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UnSupportGameDialog.show(this@YYRechargeActivity, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link color but drops the default underline.
                ds.isUnderlineText = false
            }
        }
        contentSpannableString.setSpan(clickableSpan, tip.length, contentSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpannableString.setSpan(ForegroundColorSpan(ResExpFun.getColor(WebR.color.appColor)), tip.length, contentSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = contentSpannableString
    }

    /**
     * A null message is ignored. A message containing "账号未实名" opens the verification prompt
     * instead of a toast.
     */
    override fun showErrorMsg(errorMsg: String?) {
        errorMsg?.let {
            if (it.contains("账号未实名")) {
                UnAuthDialog(this, object : OKDialog.OKDialogListener {
                    override fun onPositive() {
                        val isAuth = AccountUtils.isAuthed()
                        // Passes 2 to VerifyIDActivity when the account is already authed,
                        // otherwise 1.
                        VerifyIDActivity.jump(this@YYRechargeActivity, if (isAuth) 2 else 1)
                    }
                    override fun onNegative() {}
                }).show()
            } else {
                ToastUtils2.showToast(this, "$errorMsg")
            }
        }
    }
}
