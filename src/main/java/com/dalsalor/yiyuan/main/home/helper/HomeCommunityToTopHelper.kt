/*
 * Tracks each community tab's scroll offset and publishes, through LiveData, whether the
 * back-to-top control shows and which tab is current. pointToPosition and resetToTop set a lock
 * that a one-second coroutine clears. While the lock is set, only forced updateOffset calls change
 * visibility.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.extension.ContextExt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HomeCommunityToTopHelper {

    //进行跳转的锁，延时后再解除锁
    private var pendingReset = false
    private var resetJob: Job? = null
    private val offsets = hashMapOf<Int, Long>()
    var currentPosition = 0
        private set

    val toTopVisible = MutableLiveData<Boolean>()

    //Tab位置改变监听事件
    val positionData = MutableLiveData<Int>()

    fun reset(context: Context) {
        offsets.clear()
        resetToTop(context)
    }

    fun pointToPosition(position: Int, context: Context) {
        pendingReset = true

        // A tab with no stored offset counts as offset 0, so switching to it hides the control.
        offsets[position]?.let {
            updateOffset(position, it, true)
        } ?: updateOffset(position, 0, true)

        // 延时1秒后解除锁
        launchResetDelay(context)
    }

    fun updateOffset(position: Int, offsetY: Long, force: Boolean = false) {
        currentPosition = position
        offsets[position] = offsetY

        if (pendingReset && !force) return

        // The control shows only past 800: an offset of 801 shows it and 800 hides it. While
        // locked, the offset is still stored.
        val isVisible = offsetY > 800
        if (toTopVisible.value != isVisible) {
            toTopVisible.postValue(isVisible)
        }
    }

    fun resetToTop(context: Context) {
        pendingReset = true
        toTopVisible.postValue(false)
        launchResetDelay(context)
    }

    private fun launchResetDelay(context: Context) {
        val job = ContextExt.mainScope(context)?.launch {
            delay(1000)
            pendingReset = false
        } ?: return
        resetJob?.cancel()
        resetJob = job
    }

    fun postCurrentPosition() {
        positionData.postValue(currentPosition)
    }

    fun scrollToTop(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        // Within the first six items it animates straight to the top. Further down, it first jumps
        // to item 5, so the animation covers only a few rows.
        if (first < 6) {
            recyclerView.smoothScrollToPosition(0)
        } else {
            recyclerView.scrollToPosition(5)
            recyclerView.smoothScrollToPosition(0)
        }
    }
}
