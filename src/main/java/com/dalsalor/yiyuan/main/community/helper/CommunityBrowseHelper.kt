/*
 * Reports one community browse after the page has stayed resumed for three seconds while the user
 * is logged in. The lifecycle observer starts a CountDownTimer on resume and cancels it on pause.
 * A pause before the three seconds are up means the next resume starts the full wait again.
 * browseCounted makes the report happen once, and reset clears it so a later resume can count
 * again.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.utils.AccountUtils

/**
 *
 * 点击社区浏览埋点帮助
 * 计时统计规则：
停留3秒后，才计入实际的社区浏览，浏览后不再有后续影响
 */
class CommunityBrowseHelper(
    private val lifecycle: Lifecycle,
    private val viewModel: ArticleVM
) {
    private var browseCounted = false
    private var timer: CountDownTimer? = null
    private val delayMillis = 3000L

    fun startObserving() {
        // Once the browse has been counted, no observer is added.
        if (browseCounted) return
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                startTimer()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                cancelTimer()
            }
        })
    }

    fun reset() {
        browseCounted = false
        cancelTimer()
    }

    private fun startTimer() {
        if (!AccountUtils.isLoggedIn()) return
        // A resume after counting only clears any leftover timer.
        if (browseCounted) {
            cancelTimer()
            return
        }
        // Only onFinish matters here; the ticks do nothing.
        timer = object : CountDownTimer(delayMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = recordBrowse()
        }.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun recordBrowse() {
        // Login is checked again because the user may log out during the three-second wait.
        if (!AccountUtils.isLoggedIn()) return
        if (browseCounted) return
        browseCounted = true
        viewModel.reportCommunityBrowse()
    }
}
