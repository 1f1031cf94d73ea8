/*
 * Shows a new-user reward task card in a list row and keeps its button, price and countdown in
 * step with the clock. bind fills the icon, description and button and stores the item.
 * updateButtonState then picks either the claimed or claimable state, or a countdown to the
 * inflation deadline or the end deadline. startCountdown re-runs updateButtonState once a second
 * on the main thread from the stored bean and sends one throttled view report; stopCountdown
 * disposes that timer. bind must run before startCountdown, otherwise ticks find a null bean and
 * no view is reported.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBinding
import com.dalsalor.yiyuan.dialog.NotJoinGameDialog
import com.dalsalor.yiyuan.utils.RxUtils
import com.mixiyou.xunwang7.R
import app.image.loader.ImageLoader2.loadImageWithContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class NewUserGiftViewHolder(val binding: ItemNewUserGiftBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the running one-second timer so the next startCountdown or stopCountdown can dispose
     * it.
     */
    private var countdownSubscription: Disposable? = null
    /**
     * Last bound item; read by the rule icon's click listener, by each timer tick and by
     * startCountdown's view report.
     */
    private var bean: NewUserGiftBean? = null
    /**
     * Time of the last view report in epoch milliseconds; it starts at 0, so the first report
     * always passes the 200 ms gate.
     */
    private var lastReportTime: Long = 0
    /**
     * Amount most recently shown by updatePriceDisplay; the click report sends it, so it follows
     * whichever price is on screen at click time.
     */
    private var giftTotal: Long = 0

    /**
     * The listener is set once per holder and reads the bean field at click time, so it follows
     * whichever item was bound last.
     */
    init {
        // 设置未加入游戏列表点击事件
        binding.ivRule.setOnClickListener { view ->
            bean?.let {
                if (it.notJoinGameList.isNotEmpty()) {
                    NotJoinGameDialog(view.context, it.notJoinGameList).show()
                }
            }
        }
    }

    /**
     * bean is stored before updateButtonState so the timer and the rule icon see the same item;
     * the receive listener is replaced on every bind so the callback gets the current data.
     */
    fun bind(data: NewUserGiftBean, callback: (NewUserGiftBean) -> Any) {
        val context = itemView.context

        // 设置奖励图标
        loadImageWithContext(
            binding.ivIcon,
            data.awardIcon,
            ContextCompat.getDrawable(context, R.drawable.ic_red_packet)
        )

        // 设置标题
        binding.tvTaskDesc.text = data.taskDesc

        // 保存bean供倒计时使用
        this.bean = data

        // 处理按钮状态和倒计时
        updateButtonState(data)

        // 设置按钮点击事件
        binding.tvReceive.setOnClickListener {
            callback(data)
            // giftTotal comes from the latest updateButtonState run and is not recomputed from
            // data.
            GGSMD.reportHomeNewTaskClick(giftTotal)
        }

        // 处理未加入游戏按钮显示
        binding.ivRule.visibility = if (data.notJoinGameList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateCountdown(remainingTime: Long) {
        // Only strictly more than one day (86,400,000 ms) uses the day-and-hour text; e.g.
        // 90,000,000 ms gives 1 day and 3,600,000 / 3,600,000 = 1 hour, "1天1小时", while exactly 24
        // hours shows 24:00:00.
        if (remainingTime > 24 * 60 * 60 * 1000) { // 超过24小时，显示天+时
            val days = remainingTime / (24 * 60 * 60 * 1000)
            val hours = (remainingTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
            binding.llyCountdown.visibility = View.GONE
            binding.tvCountdown.visibility = View.VISIBLE
            binding.tvCountdown.text = "${days}天${hours}小时"
        } else {
            // 小于等于24小时，显示时:分:秒
            binding.llyCountdown.visibility = View.VISIBLE
            binding.tvCountdown.visibility = View.GONE
            // Hours are not taken modulo 24 because this branch gets at most one day; e.g.
            // 3,725,000 ms gives 1 h, 125,000 / 60,000 = 2 min and 5 s, shown as 01:02:05.
            val hours = remainingTime / (60 * 60 * 1000)
            val minutes = (remainingTime % (60 * 60 * 1000)) / (60 * 1000)
            val seconds = (remainingTime % (60 * 1000)) / 1000
            binding.tvHour.text = formatTwoDigits(hours)
            binding.tvMinute.text = formatTwoDigits(minutes)
            binding.tvSecond.text = formatTwoDigits(seconds)
        }
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 5 gives "05".
     */
    private fun formatTwoDigits(value: Long): String {
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * downStatus 2 is the only value that leads to the claim button; every other value shows the
     * disabled button and a countdown. This runs from bind and from every timer tick, so it
     * rewrites all the views it touches each time.
     */
    private fun updateButtonState(bean: NewUserGiftBean) {
        val context = itemView.context
        val currentTime = System.currentTimeMillis()

        when (bean.downStatus) {
            2 -> { // 游戏已下载
                if (bean.isGet) {
                    binding.tvReceive.text = "已领取"
                    binding.tvReceive.isEnabled = false
                    binding.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.color_bc7e7e))
                } else {
                    binding.tvReceive.text = "领取"
                    binding.tvReceive.isEnabled = true
                    binding.tvReceive.setTextColor(Color.WHITE)
                }

                binding.llyCountdown.isVisible = false
                binding.tvCountdown.isVisible = false

                // Once downloaded, the price follows isBig (1 shows the inflated price), not the
                // current time.
                updatePriceDisplay(bean, isBig = bean.isBig == 1)
                if (bean.isBig == 1) {
                    binding.tvTaskStatus.text = "红包已膨胀"
                } else {
                    binding.tvTaskStatus.text = "任务已完成 "
                }
            }

            else -> { // 游戏未下载
                binding.tvReceive.text = "未完成"
                binding.tvReceive.isEnabled = false
                binding.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.color_bc7e7e))

                // Before bigEndTime it shows the inflated price and the time left to bigEndTime,
                // after it the normal price and the time left to endTime. Each tick checks again,
                // so the card switches by itself when bigEndTime passes.
                val remainingTime = if (currentTime < bean.bigEndTime) {
                    binding.tvTaskStatus.text = "红包限时膨胀 "
                    updatePriceDisplay(bean, isBig = true)
                    bean.bigEndTime - currentTime
                } else {
                    binding.tvTaskStatus.text = "红包限时领取 "
                    updatePriceDisplay(bean, isBig = false)
                    bean.endTime - currentTime
                }

                // Clamped at 0 so a passed endTime shows 00:00:00 rather than negative digits.
                updateCountdown(remainingTime.coerceAtLeast(0))
            }
        }
    }

    private fun updatePriceDisplay(bean: NewUserGiftBean, isBig: Boolean) {
        // true shows the normal total struck through beside the inflated total, false shows only
        // the normal total; each branch also records the shown amount in giftTotal.
        if (isBig) {
            // 显示原价和折扣金额
            binding.tvDiscardPrice.text = "${bean.normalGiftTotal}元"
            binding.tvDiscardPrice.paintFlags = binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvCurrentPrice.text = "${bean.bigGiftTotal}元"
            binding.tvCurrentPrice.isVisible = true
            binding.tvDiscardPrice.isVisible = true
            giftTotal = bean.bigGiftTotal
        } else {
            // 只显示原价
            binding.tvCurrentPrice.isVisible = true
            binding.tvDiscardPrice.isVisible = false
            binding.tvCurrentPrice.text = "${bean.normalGiftTotal}元"
            giftTotal = bean.normalGiftTotal
        }
    }

    /**
     * The previous timer is disposed first so repeated calls leave a single ticker. interval emits
     * its first tick after one second, so the state set by bind stays until then; observeOn moves
     * ticks to the main thread before any view is touched.
     */
    fun startCountdown() {
        RxUtils.instance.disposeIfNeeded(countdownSubscription)
        countdownSubscription = Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bean?.run {
                    updateButtonState(this)
                }
            }, {})
        bean?.run {
            // step becomes 3 when claimed and 2 when downloaded but unclaimed; otherwise it stays
            // 1, and stage is 1 inside the inflation window and 2 after it. Stage stays 0 whenever
            // step is 2 or 3.
            var step = 1
            var stage = 0
            var prize: Long
            //任务已领取
            if (this.isGet) {
                prize = if (this.isBig == 1) {
                    this.bigGiftTotal
                } else {
                    this.normalGiftTotal
                }
                step = 3
            } else if (this.downStatus == 2) { //未领取，但是游戏已下载
                prize = if (this.isBig == 1) {
                    this.bigGiftTotal
                } else {
                    this.normalGiftTotal
                }
                step = 2
            } else if (System.currentTimeMillis() < this.bigEndTime) {
                prize = this.bigGiftTotal
                stage = 1
            } else {
                prize = this.normalGiftTotal
                stage = 2
            }
            //确保可以上报上去，相隔200毫秒上报
            if (lastReportTime < System.currentTimeMillis() - 200) {
                lastReportTime = System.currentTimeMillis()
                GGSMD.reportHomeNewTaskView(
                    step, stage, prize
                )
            }
        }

    }

    /**
     * Stops the ticks; bean and the last shown state are left as they are.
     */
    fun stopCountdown() {
        RxUtils.instance.disposeIfNeeded(countdownSubscription)
    }
}
