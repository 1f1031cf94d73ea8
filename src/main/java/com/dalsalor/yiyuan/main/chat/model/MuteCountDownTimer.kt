/*
 * Counts a chat mute down in one-second steps. On each tick it writes the remaining time into the
 * input bar's disabled label, and when it finishes it calls the model's onMuteFinished with the
 * full duration.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.os.CountDownTimer
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.dalsalor.yiyuan.utils.TimeUtils
import com.mixiyou.xunwang7.R

import kotlinx.coroutines.launch

/**
 * 禁言倒计时
 */
class MuteCountDownTimer(private val totalMillis: Long, private val model: ChartReceiverModel) :
    CountDownTimer(totalMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        model.binding.includeInputBar.tvInputDisabled.text = String.format(model.fragment.getString(R.string.mute_time), TimeUtils.formatCountDown(millisUntilFinished))
    }

    override fun onFinish() {
        // The coroutine runs in the fragment view's lifecycle scope, so it is cancelled if that
        // view is destroyed.
        model.fragment.viewLifecycleOwner.lifecycleScope.launch {
            model.onMuteFinished(totalMillis, model)
        }
    }
}
