/*
 * Runs a coroutine loop that calls the observer on the main thread every intervalMillis while
 * running is true. recordTime can suppress a tick that falls soon after it.
 */
package com.dalsalor.yiyuan.main.chat.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 循环切换
 */
internal class BannerLoopHelper (
    val lifecycleScope: CoroutineScope
) {
    private var observer: (() -> Unit)? = null
    private var job: Job? = null
    /**
     * Read on every pass of the loop, so a new value applies from the next delay of a running
     * loop.
     */
    private var intervalMillis: Long = 3000

    var running = AtomicBoolean(false)
        private set

    private var lastTime: Long = 0

    /**
     * 停止
     */
    fun stop() {
        running.set(false)
        job?.cancel()
    }

    /**
     * 记录时间，在停止滚动时调用
     *  avoid 滚动快速停止时，重置循环会直接切换
     */
    fun recordTime() {
        lastTime = System.currentTimeMillis()
    }

    fun setIntervalMillis(intervalMillis: Long) {
        this.intervalMillis = intervalMillis
    }

    fun setObserver(observer: () -> Unit) {
        this.observer = observer
    }

    /**
     * 开始
     */
    fun start() {
        if (running.get()) {
            return
        }

        running.set(true)

        job?.cancel()

        job = lifecycleScope.launch(Dispatchers.Default) {
            while (lifecycleScope.isActive && running.get()) {
                delay(intervalMillis)
                if (running.get()) {
                    // 顺图滚动时，停止手势，重置滚动时回去到下个图
                    withContext(Dispatchers.Main) {
                        // Example: recordTime at t=10000 and a tick at t=10300 gives 300 < 500, so
                        // this tick is skipped.
                        if (System.currentTimeMillis() - lastTime < 500) return@withContext
                        observer?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Unlike stop, this leaves the job alive; the loop ends after its current delay once it sees
     * running is false.
     */
    fun clearRunning() {
        running.set(false)
    }

    companion object
}
