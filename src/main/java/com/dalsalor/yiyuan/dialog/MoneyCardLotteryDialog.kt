/*
 * Runs a card prize draw inside a dialog: an award marquee, a horizontally scrolling list of card
 * images, and a draw button. When a draw starts, startAutoScroll reposts itself through mHandler
 * and advances time by scrollStep on each tick. Once time nears scrollDelay, it asks the view
 * model for the result, at most once per dialog because of isLoadAlready. The
 * activitiesLuckyDrawLiveData observer stops the scrolling, shows the won card and reports back
 * through callBack. The flag isClick is shared by the draw, cancel, observer and dismiss paths,
 * and it marks a draw as running.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.LotteryCallBack
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.databinding.DialogMoneyCardLotteryBinding
import com.dalsalor.yiyuan.main.user.adapter.SaveCardTypeAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.LotteryCardViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import app.common.AppConstants
import app.common.SafeToastUtils
import app.common.ToastUtils2

/**
 * 月卡抽奖机
 */
class MoneyCardLotteryDialog(
    private val activity: Activity,
    private val activityBean: MoneyCardLimitActivitiesBean,
    val callBack: LotteryCallBack
) : Dialog(activity, R.style.LaunchGameDialog), ErrorMessageHandler<String> {

    /**
     * view binding
     */
    private val binding = DialogMoneyCardLotteryBinding.inflate(layoutInflater)

    /**
     * adapter
     */
    private var adapter: SaveCardTypeAdapter? = null

    /**
     * viewModel
     */
    private var viewModel: LotteryCardViewModel? = null
    /**
     * 是否正在抽奖中
     */
    private var isClick = false
    /**
     * 是否已经发起抽奖请求
     */
    private var isLoadAlready = false

    //关闭回调函数
    override fun dismiss() {
        // Every close path ends here: close, cancel, confirm, buy and error. Removing the pending
        // runnable stops further scroll ticks after the window is gone, and isClick is cleared.
        callBack.close()
        mHandler.removeCallbacks(mHorizontalRunnable)
        isClick = false
        super.dismiss()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Called from onCreate before initViews. This order matters because initImgId fills
        // displayImageIds, which the adapter built in initViews then shows.
        isLoadAlready = false
        //初始化图片
        initImgId()
        // 实例化ViewModel
        viewModel = LotteryCardViewModel()
        isClick = false
        mScrollCount = 0
        time = 0L
        //点亮
        binding.awardMarquee.setInAnimation(context, R.anim.right_in)
        binding.awardMarquee.setOutAnimation(context, R.anim.left_out)
        binding.awardMarquee.startWithList(activityBean.awardContentList)
        // The observer runs for each value posted. A null value only stops the scrolling and
        // clears isClick; it leaves the draw layout on screen and sends no callback.
        viewModel?.activitiesLuckyDrawLiveData
            ?.observeForever {
                stopAutoScroll()
                isClick = false
                it?.let {
                    // Card type n selects imageIds[n - 1]; for example, type 3 loads the season
                    // card image. Any value outside 1 to 5 leaves the result image and text
                    // unchanged, but the layouts still switch.
                    when (it.investCardType) {
                        1 -> {
                            Glide.with(context).load(imageIds[0])
                                .into(binding.resultImage)
                            binding.resultText.text = "恭喜你抽中了周卡～"
                        }

                        2 -> {
                            Glide.with(context).load(imageIds[1])
                                .into(binding.resultImage)
                            binding.resultText.text = "恭喜你抽中了月卡～"
                        }

                        3 -> {
                            Glide.with(context).load(imageIds[2])
                                .into(binding.resultImage)
                            binding.resultText.text = "恭喜你抽中了季卡～"
                        }

                        4 -> {
                            Glide.with(context).load(imageIds[3])
                                .into(binding.resultImage)
                            binding.resultText.text = "恭喜你抽中了半年卡～"
                        }

                        5 -> {
                            Glide.with(context).load(imageIds[4])
                                .into(binding.resultImage)
                            binding.resultText.text = "恭喜你抽中了年卡～"
                        }
                    }
                    binding.lotteryLayout.visibility = View.GONE
                    binding.resultLayout.visibility = View.VISIBLE
                    //回调
                    callBack.onDrawResult()
                }
            }
    }

    /**
     * 初始化view
     */
    private fun initViews() {
        binding.awardMarquee.requestFocus()
        // The adapter is given the displayImageIds list itself. When startAutoScroll appends to
        // that list and calls notifyDataSetChanged, the new items appear in this list view.
        adapter = SaveCardTypeAdapter(activity, displayImageIds)
        binding.cardList.setLayoutManager(
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        )
        binding.cardList.adapter = adapter
        binding.drawButton.setOnClickListener { v -> onDrawClick(v) }
        binding.closeButton.setOnClickListener { v -> onCloseClick(v) }
        binding.cancelButton.setOnClickListener { v -> onCancelClick(v) }
        binding.confirmButton.setOnClickListener { v -> onConfirmClick(v) }
        // Status 1 means the user draws from a remaining count (awardTotal). Any other status
        // turns the draw button into a paid purchase with the price shown.
        if (activityBean.status == 1) {
            AppConstants.lotteryFlag = false
            binding.confirmButton.visibility = View.GONE
            binding.remainTimesText.visibility = View.VISIBLE
            val messageBean =
                SpannableString("还剩余" + activityBean.awardTotal + "次抽奖机会")
            val span5 = ForegroundColorSpan(
                ResExpFun.getColor(R.color.color_FF666666),
            )
            val span6 = ForegroundColorSpan(
                Color.parseColor("#FF7575"),
            )
            messageBean.setSpan(span5, 0, messageBean.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The prefix "还剩余" has three characters, so the count starts at index 3. For example,
            // awardTotal 12 gives the span 3 to 5, which colors only "12" over the grey applied to
            // the whole string.
            messageBean.setSpan(
                span6,
                3,
                3 + activityBean.awardTotal.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.remainTimesText.text = messageBean
            binding.drawButton.text = "立即抽奖"
        } else {
            binding.confirmButton.visibility = View.VISIBLE
            binding.remainTimesText.visibility = View.GONE
            binding.drawButton.text = "¥" +  (activityBean.money) + "立即抽奖"
        }
    }

    /**
     * 点击立即抽奖
     */
    private fun onDrawClick(button: View) {
        VdsAgent.lambdaOnClick(button)
        // On the count path, the local awardTotal goes down only when a new draw starts. Extra
        // taps while isClick is set neither restart the scroll nor use up a draw, but they are
        // still tracked.
        if (activityBean.status == 1) {
            if (activityBean.awardTotal<=0){
                SafeToastUtils.showToastSafe(context,"你没有抽奖次数~")
                return
            }
            if (!isClick) {
                isClick = true
                //开始抽奖
                startAutoScroll()
                activityBean.awardTotal=(activityBean.awardTotal-1)
            }
            GGSMD.trackLuckDrawNowClick(activityBean.activityId)
        }else{
            //直接补差
            callBack.onBuyClick()
            GGSMD.reportLuckDrawBuyNowClick(activityBean.activityId)
            dismiss()
        }

    }

    /**
     * 点击关闭按钮
     */
    private fun onCloseClick(button: View) {
        VdsAgent.lambdaOnClick(button)
        dismiss()
    }


    /**
     * 点击取消按钮
     */
    private fun onCancelClick(button: View) {
        VdsAgent.lambdaOnClick(button)
        // While a draw is running, cancel only shows a toast. Together with the disabled
        // outside-touch and back dismissal, this keeps the dialog open until a result arrives.
        if (isClick) {
            SafeToastUtils.showToastSafe(context, "正在抽奖,请勿关闭~")
        } else {
            GGSMD.trackLuckDrawCloseClick(activityBean.activityId)
            dismiss()
        }
    }

    /**
     * 点击确定按钮
     */
    private fun onConfirmClick(button: View) {
        VdsAgent.lambdaOnClick(button)
        callBack.onClick()
        dismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //设置位置和大小
        val window = window
        window?.setGravity(Gravity.CENTER)
        // 设置全屏
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.decorView?.setPadding(DensityUtils.dp2px(20, context), 0, DensityUtils.dp2px(20, context), 0)
        //设置点击外部、点击back不可关闭
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        //初始化数据
        initData()
        //界面初始化
        initViews()
        //埋点弹窗展示
        GGSMD.trackLuckDrawPopupView(activityBean.activityId)

    }

    /**
     * 抽奖框
     */
    private var mScrollCount = 0
    /**
     * time counts ticks in steps of 2 and is capped by scrollDelay, so scrollDelay bounds the
     * animation length. The actual wait between ticks is scrollStep, which is 2 ms.
     */
    private val scrollStep = 2L
    private val scrollDelay = 250L //ms
    private var time = 0L
    private val mHandler: Handler = Handler()
    private val mHorizontalRunnable = Runnable { startAutoScroll() }

    /**
     * 图片id
     */
    private val imageIds: ArrayList<Int> = ArrayList()
    private val displayImageIds: ArrayList<Int> = ArrayList()

    /**
     * 初始化图片
     */
    private fun initImgId() {
        imageIds.add(R.drawable.weeks_card_lottery)
        imageIds.add(R.drawable.month_card_lottery)
        imageIds.add(R.drawable.season_card_lottery)
        imageIds.add(R.drawable.half_year_card_lottery)
        imageIds.add(R.drawable.year_card_lottery)
        displayImageIds.addAll(imageIds)
    }

    /**
     * 开始动画，每一步滚动后再次延时执行，接近结束时发起抽奖请求
     */
    private fun startAutoScroll() {
        // time starts at 0 and grows by 2. At time 240 the test gives 249 < 250, which is false.
        // At time 242 it gives 251 >= 250, so the request is sent at that tick and only once.
        if (time + 9  >= scrollDelay) {
            if (!isLoadAlready) {
                viewModel?.startLimitActivitiesLuckyDraw(activityBean.activityId, this)
                isLoadAlready = true
            }
        }
        // On the tick that enters with time 250, time becomes 252 and one more tick is posted.
        // That next tick returns here without reposting, so the scroll stops by itself after 126
        // steps if no result has arrived.
        if (time > scrollDelay) {
            return
        }
        time += scrollStep
        var tempCount = mScrollCount + 1
        // When the next index reaches the end of the list, another copy of the five images is
        // appended, so the scroll never runs out of items.
        if (tempCount >= displayImageIds.size) {
            displayImageIds.addAll(imageIds)
            adapter?.notifyDataSetChanged()
        }
        // The horizontal offset equals the previous count, so each tick scrolls one pixel further
        // than the one before and the list speeds up.
        binding.cardList.scrollBy(mScrollCount, tempCount)
        mScrollCount = tempCount
        mHandler.postDelayed(mHorizontalRunnable, scrollStep)
    }

    /**
     * 停止动画
     */
    private fun stopAutoScroll() {
        mHandler.removeCallbacks(mHorizontalRunnable)
    }

    /**
     * Prefixing with "" makes a null message show as the text "null" and not fail. The dialog then
     * closes, which stops any scroll in progress.
     */
    override fun showErrorMsg(errMsg: String?) {
        ToastUtils2.showToast(activity, "" + errMsg)
        dismiss()
    }


}
