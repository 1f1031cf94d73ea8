/*
 * Shows a stack of game cards and rotates it automatically by faking a horizontal drag. A delayed
 * task dispatches a synthetic DOWN event. A ValueAnimator then moves it as MOVE events from
 * swipeDistance to x=150, and SwipeEndListener finishes with UP, so the attached ItemTouchHelper
 * sees a normal swipe. Each finished swipe calls scheduleAutoSwipe, which posts releaseTask again
 * through TaskUtils, forming a loop whose delay depends on the cards. User presses go through
 * SwipeClickListener, and the isUserPaused, isSwipeFinished and isAutoSwipeAllowed flags decide
 * whether the loop resumes. createAutoAnimator returns null until cardList holds more than one
 * card.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import listener.SwipeClickListener
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.utils.TaskUtils
import app.common.AppConstants
import listener.CardClickListener

class SwipeShellHolder(mBind: NewCardSwipeShellBinding) : RecyclerView.ViewHolder(mBind.root) {
    /**
     *  底层卡片播放器播放的索引
     * */
    var videoIndex: Int = 0
    private val binding: NewCardSwipeShellBinding = mBind
    // 适配器
    var adapter: SwipeAdapter? = null
    // 当前绑定的推荐数据
    private var boundData: RecommendResultBean? = null
    // 当前挂载的滑动手势
    private var touchHelper: ItemTouchHelper? = null
    // 底层卡片集合
    var cardList: MutableList<CardGameListBean>? = null
    // 动画
    private var autoAnimator: ValueAnimator? = null
    // 底层卡片播放的延时
    var autoDelayMillis: Long = 3 * 1000
    // 用户点击，中断动画
    private var isUserPaused = false
    // 如果滑动完毕，就开始计时下一个卡片轮播
    private var isSwipeFinished = false
    // 是否允许自动轮播
    private var isAutoSwipeAllowed = false
    // 模拟滑动的起始X坐标
    private var swipeDistance = 0

    /**
     * Set true by scheduleAutoSwipe and cleared by stopAutoSwipe. autoSwipeTask only acts while it
     * is false.
     */
    fun isSwipeFinished(): Boolean {
        return isSwipeFinished
    }

    fun getAutoAnimator(): ValueAnimator? {
        return autoAnimator
    }

    fun createAutoAnimator(activity: FragmentActivity): ValueAnimator? {
        // The animator is built once per holder. Later calls return the same instance, and the
        // result is null for lists of zero or one card.
        if (autoAnimator == null && cardList != null && cardList!!.size > 1) {
            val display = activity.windowManager.defaultDisplay
            val outPoint = Point()
            display.getSize(outPoint)
            // 计算实际要滑动的距离
            swipeDistance = outPoint.x / 3 * 2
            if (swipeDistance < 200) {
                swipeDistance = 300
            }
            // Runs from the start x down to 150, so the fake drag goes right to left over 200 ms
            // at constant speed.
            autoAnimator = ValueAnimator.ofInt(swipeDistance, 150)
            autoAnimator?.setDuration(200)
            autoAnimator?.setInterpolator(LinearInterpolator())
        }
        return autoAnimator
    }

    fun getAutoDelay(): Long {
        return autoDelayMillis
    }

    fun setAutoDelay(delay: Long) {
        autoDelayMillis = delay
    }

    /**
     * The delay comes from the card at index size - 2. With 5 cards that is index 3: imgType 1
     * gives 10 s, anything else gives 3 s. An empty list gives 3 s. A single card gives index -1,
     * which throws and is caught, so it also gets 3 s.
     */
    fun updateAutoDelay() {
        if (cardList != null) {
            try {
                val card =
                    if (cardList!!.size < 1) null else cardList!![cardList!!.size - 2]
                if (card != null && card.imgType == 1) {
                    // 视频的时候10秒
                    autoDelayMillis = 10 * 1000
                } else {
                    autoDelayMillis = 3 * 1000
                }
            } catch (ex: Exception) {
                autoDelayMillis = 3 * 1000
            }
        }
    }


    /**
     * Finishes one fake swipe and starts the wait for the next.
     */
    internal class SwipeEndListener(
        private val event: MotionEvent,
        private val holder: SwipeShellHolder,
        private val animator: ValueAnimator
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // 发送抬起事件
            event.action = MotionEvent.ACTION_UP
            holder.binding.swipeList.dispatchTouchEvent(event)
            event.recycle()
            animator.removeListener(this)
            animator.removeAllUpdateListeners()

            // 结束轮播动画之前移除自动轮播的任务，避免冲突
            TaskUtils.instance.removeTask(holder.releaseTask)
            // With both arguments false, the delay is the 3 s or 10 s from updateAutoDelay. It is
            // posted only if the user has not paused.
            holder.scheduleAutoSwipe(animator, allowRestart = false, fromTimeout = false)
        }
    }

    fun isUserPaused(): Boolean {
        return isUserPaused
    }

    fun isAutoSwipeAllowed(): Boolean {
        return isAutoSwipeAllowed
    }

    fun bindData(
        activity: FragmentActivity,
        data: RecommendResultBean,
        clickListener: CardClickListener?
    ) {
        // 赋值播放器
        videoIndex = 0
        // videoIndex restarts at 0, so the cards get ids 0, 1, 2 in list order.
        cardList = data.cardGameList
        cardList?.forEach {
            it.setVideoNumTypeId(videoIndex++) //初始化视频播放器的对应Id
        }


        binding.cardData = data
        boundData = data
        GlideErrorLoadEngine.getLazyInstance().loadImageFitScreen(
            itemView.context,
            data.pic,
            22,
            1,
            binding.newCardGameIv
        )

        // The adapter is created once per holder. Its click lambda reads boundData, so after a
        // rebind, clicks use the latest data rather than the data captured at creation.
        if (adapter == null) {
            adapter = SwipeAdapter(
                activity,
                data,
                cardList!!
            ) {
                val current = boundData ?: data
                val trackData = trackData(
                    binding.root,
                    current.title,
                    current.keyId,
                    current.type
                )
                GameInfoActivity.jump(
                    activity,
                    it.gameId,
                    GrowingData.createCardData(current.keyId.toString(), current.title, current.type),
                    trackData
                )
                clickListener?.onCardClick(
                    current.type,
                    current.keyId,
                    current.title,
                    "",
                    current.jumpurl,
                    2,
                    it.gameId.toString(),
                    it.gameName
                )
            }
        } else {
            adapter?.recommendResultBean = data
            // Same-reference check: clearing and then refilling from the same list would leave it
            // empty.
            if (adapter?.datas !== cardList) {
                adapter?.datas?.clear()
                adapter?.datas?.addAll(cardList!!)
            }
        }
        binding.swipeList.adapter = adapter
        binding.swipeList.layoutManager = OverLayCardLayoutManager(binding.root.context)
        // Detaches the previous helper so rebinds don't stack gestures. Only lists with more than
        // one card become swipeable.
        touchHelper?.attachToRecyclerView(null)
        touchHelper = null
        if (cardList!!.size > 1) {
            val callTouch = SwipeCallback(binding.swipeList, adapter)
            touchHelper = ItemTouchHelper(callTouch)
            touchHelper?.attachToRecyclerView(binding.swipeList)
        }
        val animator = binding.swipeList.itemAnimator
        animator?.addDuration = 500

        binding.swipeList.setUserClickListener(object : SwipeClickListener {
            // Cancelling a running ValueAnimator also calls onAnimationEnd, so SwipeEndListener
            // still sends UP and reschedules.
            override fun onPress() {
                if (!isUserPaused) {
                    val anim = getAutoAnimator()
                    anim?.cancel()
                }
                TaskUtils.instance.removeTask(autoSwipeTask)
            }

            override fun onStop() {
                // Pauses without disabling auto swipe, so onRelease can resume it.
                stopAutoSwipe(false)
            }

            override fun onRelease() {
                if (getAutoAnimator() != null) {
                    // Resumes only if paused and still allowed. autoSwipeTask then runs after 1 s.
                    if (isUserPaused() && isAutoSwipeAllowed()) {
                        // 设置为短延迟，以便快速重启轮播动画
                        setAutoDelay(1000);
                        TaskUtils.instance
                            .postDelayed2(autoSwipeTask, getAutoDelay());
                    }
                }
            }
        })

        adapter?.notifyDataSetChanged()
    }

    /**
     * 开始轮播动画
     */
    private fun startSwipeAnimation(animation: ValueAnimator) {
        AppConstants.isSimulatingSwipe = true
        if (swipeDistance < 200) {
            swipeDistance = 750
        }

        // 创建触摸事件（模拟滑动手势）
        val event = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_DOWN,
            swipeDistance.toFloat(),
            500f,  // Y坐标保持不变
            0
        )
        // DOWN at (swipeDistance, 500). Each animated value becomes a MOVE at the same y, so the
        // drag is purely horizontal, for example 720 to 150.
        binding.swipeList.dispatchTouchEvent(event)
        animation.addUpdateListener { anim ->
            val value = anim.animatedValue as Int
            // 更新事件位置
            event.setLocation(value.toFloat(), 500f)
            event.action = MotionEvent.ACTION_MOVE

            // 分发事件
            binding.swipeList.dispatchTouchEvent(event)
        }
        animation.addListener(SwipeEndListener(event, this, animation))
        animation.start()
    }


    /**
     * Proceeds only while isSwipeFinished is false, meaning after stopAutoSwipe has cleared it. It
     * unpauses, and fromTimeout makes the next swipe come after 1 s.
     */
    private val autoSwipeTask = Runnable {
        val anim = getAutoAnimator()
        if (anim != null && !isSwipeFinished) {
            isUserPaused = false
            scheduleAutoSwipe(anim, allowRestart = false, fromTimeout = true)
        }
    }

    /**
     * Drives the loop. (false, false) waits 3 s or 10 s; (false, true) waits 1 s; (true, any)
     * waits 1 s and also unpauses and allows auto swipe.
     */
    fun scheduleAutoSwipe(anim: ValueAnimator, allowRestart: Boolean, fromTimeout: Boolean) {
        isSwipeFinished = true
        // 重新设置延迟，如果之前是10s
        updateAutoDelay()
        if (allowRestart || fromTimeout) {
            setAutoDelay(1 * 1000)
        }

        if (allowRestart) {
            isUserPaused = false
            isAutoSwipeAllowed = true
        }

        // When paused, nothing is posted, and the loop waits for autoSwipeTask.
        if (!isUserPaused) {
            TaskUtils.instance.postDelayed2(releaseTask, autoDelayMillis)
        }
    }

    private val releaseTask = Runnable {
        val anim = getAutoAnimator()
        if (anim != null) {
            startSwipeAnimation(anim)
        }
    }

    /**
     * Passing false keeps isAutoSwipeAllowed, so a release can restart the loop. Passing true
     * blocks that until scheduleAutoSwipe runs with allowRestart.
     */
    fun stopAutoSwipe(disableAutoSwipe : Boolean) {
        // 设置状态标志
        isUserPaused = true
        isSwipeFinished = false
        val autoAnim = getAutoAnimator()
        if (autoAnim != null) {
            // The flags are set before cancel, so the end listener's reschedule sees isUserPaused
            // true and posts nothing.
            autoAnim.cancel()
        }
        if(disableAutoSwipe) {
            isAutoSwipeAllowed = false
        }
        // Removes both queued runnables so no pending callback restarts the animation.
        TaskUtils.instance.removeTask(releaseTask)
        TaskUtils.instance.removeTask(autoSwipeTask)
    }

    private fun trackData(mCurrView: View?, name: String, id: Int, type: Int): TrackData {
        // Reads two tab values from the view tree via TrackNodeUtils. The index is always 0.
        val tabTitle = TrackNodeUtils.findTrackValue(mCurrView, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(mCurrView, "load_source_1_id") as String?

        return TrackData.FACTORY.create().initData()
            .setName(name)
            .setId(id.toString())
            .setIndex(0)
            .setType(type.toString())
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }
}
