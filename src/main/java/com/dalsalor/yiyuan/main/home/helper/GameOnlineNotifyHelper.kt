/*
 * Shows an in-app floating banner for a reserved game, one at a time, over the current window.
 * showFloatOnlineGame launches a coroutine in the context's lifecycle scope. It waits until no
 * other global notification is active and optionally waits three more seconds. It then inflates
 * the banner and adds it to the WindowManager. The banner is removed by a button tap, a swipe to
 * the right edge or a ten-second timeout, and each of these calls nextCallBack so the caller can
 * chain the next banner; setUpFloatViewListener and delayMoveFloatViewToLeftOrRight supply the
 * swipe path.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.main.PopReserveBean
import com.dalsalor.yiyuan.databinding.FloatViewOnlineGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.GlobalNotificationManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 游戏开服通知帮助类
 */
class GameOnlineNotifyHelper {

    /**
     * 小浮窗与左右边的距离
     */
    private val spaceStart by lazy {
        // Horizontal inset of 8dp, used both as the window's x offset and as the left and right
        // padding of the wrapper view.
        DimensionUtils.dp2px(8)
    }

    /**
     * Lazily creates one shared instance; SYNCHRONIZED mode makes concurrent first calls receive
     * the same object.
     */
    companion object {
        //单例
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GameOnlineNotifyHelper()
        }

        @JvmStatic
        fun instance(): GameOnlineNotifyHelper = instanceLazy.value
    }


    /**
     * 开服通知
     * @param act Activity 上下文
     * @param popReserveBean 开服通知 bean 返回弹窗内容和跳转对象
     * @param delayShow Boolean true 显示通知前先等待三秒 false 直接显示
     * @param nextCallBack 当前通知结束后回调
     */
    fun showFloatOnlineGame(
        act: Context,
        popReserveBean: PopReserveBean,
        delayShow: Boolean,
        nextCallBack: () -> Unit,
    ) {
        // Declared before launch so the click and swipe lambdas, which run later inside the
        // coroutine, can cancel the coroutine that created them.
        var job: Job? = null
        // When the context yields no lifecycle scope, nothing is launched, no banner appears and
        // nextCallBack is never called.
        val scope: LifecycleCoroutineScope? = ContextExt.getLifecycleScope(act)
        job = scope?.launch {
            if (!isActive) {
                return@launch
            }
            //一直等到所有通知都消失 再开始下一个
            while (GlobalNotificationManager.hasActiveNotifications()) {
                // Polls every five seconds, so the banner can appear up to five seconds after the
                // last other notification ends.
                delay(5000L)
            }
            //需要延迟显示 则在显示通知前等待三秒
            if (delayShow) {
                delay(3000L)
            }
            if (!isActive) {
                return@launch
            }
            val popupContent = popReserveBean.popupContent
            // A var so each removal path can set it to null; later paths then skip removeView
            // through the safe call, which prevents removing the same view twice.
            var windowManager: WindowManager? = act.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val params = WindowManager.LayoutParams().apply {
                // An application window tied to the activity; FLAG_NOT_FOCUSABLE keeps key input
                // going to the screen underneath.
                type = WindowManager.LayoutParams.TYPE_APPLICATION
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.RGBA_8888
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.START or Gravity.TOP
                x = spaceStart
                y = DimensionUtils.dp2px(16)
            }

            val floatView = FrameLayout(act)
            val newWidth = FrameLayout.LayoutParams.MATCH_PARENT
            val newHeight = FrameLayout.LayoutParams.WRAP_CONTENT
            val newLayoutParams = FrameLayout.LayoutParams(newWidth, newHeight)
            floatView.layoutParams = newLayoutParams
            floatView.setPadding(spaceStart, 0, spaceStart, 0)
            val binding = FloatViewOnlineGameBinding.inflate(LayoutInflater.from(act)).apply {
                root.clipToOutline = true
                contentText.text = popupContent
                enterGameButton.setOnClickListener {
                    // jumpType 2 treats jumpUrl as a numeric game id, so a non-numeric jumpUrl
                    // opens nothing and reports no click. Type 3 opens jumpUrl as a web page, and
                    // any other type only dismisses the banner.
                    when (popReserveBean.jumpType) {
                        2 -> {
                            val gameId = popReserveBean.jumpUrl.toIntOrNull()
                            gameId?.run {
                                GameInfoActivity.start(act, this, TrackData.FACTORY.createTrack().build())
                                GGSMD.reportBookingRemindClick(popReserveBean.jumpUrl)
                            }
                        }

                        3 -> WebActivity.jump(act, popReserveBean.jumpUrl)
                    }
                    // The button removes the view, cancels the job and calls nextCallBack, so the
                    // next notification is started from here.
                    windowManager?.removeView(floatView)
                    windowManager = null
                    job?.cancel()
                    nextCallBack()
                }
            }

            floatView.addView(binding.root)

            // The exposure is reported only for game-id banners, once, before the view is
            // attached.
            if (popReserveBean.jumpType == 2) {
                GGSMD.reportBookingRemindExposure(popReserveBean.jumpUrl)
            }

            //添加到window上
            windowManager?.addView(floatView, params)
            // The coroutine is passed as the scope, so the edge animation stops moving the view
            // once this job has ended.
            setUpFloatViewListener(this, floatView) {
                windowManager?.removeView(floatView)
                windowManager = null
                job?.cancel()
                // A swipe-away dismissal also calls nextCallBack, like the button path.
                nextCallBack()
            }

            //如果某些极端原因 导致通知卡住 强制显示10秒后 还没收到关闭通知 则主动关闭
            try {
                // The timeout starts after the view is added. Tap and swipe cancel the job, which
                // lands here in the catch with windowManager already null, so only an external
                // cancellation actually removes the view here.
                delay(10000L)
            } catch (e: CancellationException) {
                windowManager?.removeView(floatView)
                windowManager = null
                throw e
            }
            // Reached only when nothing cancelled the job during the ten seconds; this is the
            // timeout path, and it also calls nextCallBack.
            if (isActive) {
                windowManager?.removeView(floatView)
                windowManager = null
                nextCallBack()
            }
        }
    }

    /**
     * 监听小浮窗的滑动 移动小浮窗
     * @param scope CoroutineScope 协程 用于贴边动画
     * @param floatView View 要移动的view
     * @param removeCallBack Function0<Unit> View移除后 是否有回调
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpFloatViewListener(
        scope: CoroutineScope,
        floatView: View,
        removeCallBack: () -> Unit,
    ) {

        // Kept across touch events so each ACTION_MOVE can measure the distance from the previous
        // event.
        var lastX = 0F
        floatView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.rawX - lastX
                    // Only horizontal motion is applied, as a translation of the view inside its
                    // window; for example, rawX going from 100 to 130 moves it 30 px right.
                    floatView.x += moveX.toInt()
                    lastX = event.rawX
                }

                MotionEvent.ACTION_UP -> {
                    delayMoveFloatViewToLeftOrRight(scope, floatView, removeCallBack)
                }
            }
            true
        }
    }

    /**
     * 不跟手要延迟滑动到最近的左右边缘去
     * @param scope CoroutineScope 协程 用于贴边动画
     * @param floatView View 要移动的view
     * @param removeCallBack Function0<Unit> View移除后 是否有回调
     */
    private fun delayMoveFloatViewToLeftOrRight(
        scope: CoroutineScope,
        floatView: View,
        removeCallBack: () -> Unit,
    ) {

        // 获取屏幕宽度
        val screenWidth: Int = DensityUtils.screenWidth(floatView.context)
        // 判断当前浮窗位置靠近左边还是右边
        val isCloserToRight = floatView.x > screenWidth / 2
        // Snapping right targets the full screen width, which moves the view entirely off-screen.
        // With a 1080 px screen, x = 600 exceeds 540 and goes to 1080, while x = 300 returns to 0.
        val endX = if (isCloserToRight) DensityUtils.screenWidth(floatView.context).toFloat() else 0F
        // 使用ValueAnimator进行动画移动
        val animator = ValueAnimator.ofFloat(floatView.x, endX)

        // 设置减速插值器
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            //协程不在执行了就 取消动画
            if (!scope.isActive) {
                // When the coroutine has ended, frames are ignored and the view stays where it is.
                return@addUpdateListener
            }
            val animatedValue = valueAnimator.animatedValue as Float
            floatView.x = animatedValue
            // Removal happens only on a rightward snap, once the animated value equals endX; a
            // snap to the left edge keeps the banner showing.
            if (isCloserToRight && floatView.x == endX) {
                animator.cancel()
                removeCallBack()
            }
        }

        animator.start()
    }

}
