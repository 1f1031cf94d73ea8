/*
 * Shows app-wide banner notifications one at a time, each in a window added over the current
 * activity. postNotification queues entries into an unlimited channel. A single consumer coroutine
 * starts when the object is first used and receives each entry. It skips entries that an
 * interceptor claims or that are already dismissed, shows the rest for their duration, and waits
 * for each window's removal before taking the next. dismiss cuts a shown banner short through the
 * job stored in activeNotifications.
 */
package com.dalsalor.yiyuan.manager

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GlobalNotificationManager {

    /**
     * duration is the delay in milliseconds before removal. Equality is by identity, so each
     * instance is its own key in activeNotifications.
     */
    class Notification(
        val duration: Long,
        val payload: Any?,
        val onCreateView: (parent: ViewGroup, notification: Notification, scope: CoroutineScope) -> View
    ){
        /**
         * 是否已关闭，所有的事件都应该阻塞掉！
         */
        var dismissed = false
            private set

        /**
         * 取消显示
         */
        fun dismiss(){
            // The flag is set first so that an entry still waiting in the channel is skipped when
            // the consumer reaches it.
            this.dismissed = true
            // 如果在active中则要取消一下
            activeNotifications[this]?.cancel()
        }
    }

    /**
     * A capacity of Int.MAX_VALUE makes the buffer unlimited, so send never suspends behind the
     * banner being shown.
     */
    private val notificationChannel = Channel<Notification>(Int.MAX_VALUE)

    /**
     * Holds an entry only while a banner is on screen, from just after addView until its delay job
     * ends.
     */
    private val activeNotifications = ArrayMap<Notification, Job>()

    fun hasActiveNotifications() = activeNotifications.size > 0

    @Synchronized
    fun postNotification(notification: Notification){
        GlobalScope.launch(Dispatchers.Main) {
            notificationChannel.send(notification)
        }
    }

    fun interface NotificationInterceptor{
        /**
         * 拦截原始数据
         * @return true：преградить / false：продолжить...
         */
        fun intercept(notification: Notification) : Boolean
    }
    /**
     * Interceptors run in insertion order. The first to return true stops the rest and drops the
     * notification.
     */
    private val interceptors : MutableList<NotificationInterceptor> = ArrayList()

    fun addInterceptor(interceptor: NotificationInterceptor) = interceptors.add(interceptor)

    fun removeInterceptor(interceptor: NotificationInterceptor) = interceptors.remove(interceptor)

    init {
        GlobalScope.launch(Dispatchers.Main) {
            while(isActive){
                // Each entry is received singly, and the join at the end of each pass means at
                // most one banner is shown at once.
                val notification = notificationChannel.receive()

                // 先检查拦截情况
                if(interceptors.any { it.intercept(notification) }){
                    continue
                }
                // 已close的不处理
                if(notification.dismissed){
                    continue
                }
                // 在主线程挂起一次（空操作）
                withContext(Dispatchers.Main){

                }

                val topActivity = AppUtils2.getCurrentActivity()
                // Entries are dropped unshown when the top activity is not a FragmentActivity. The
                // launched job is joined, so the loop waits for it. Coroutines the view starts in
                // the passed scope are its children and are waited for too.
                if(topActivity is FragmentActivity){
                    // 所有的UI交互异步操作都以这个为准，当前活动如果消亡，下面那个Scope会跟着取消掉，不用手动管理了
                    topActivity.lifecycleScope.launch {
                        val windowManager: WindowManager =
                            topActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                        // Window Params
                        val windowParams = WindowManager.LayoutParams()
                        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
                        windowParams.format = PixelFormat.TRANSPARENT
                        windowParams.height = WRAP_CONTENT
                        windowParams.width = MATCH_PARENT
                        windowParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        // 不获取焦点，窗口外的触摸事件交给下层处理
                        windowParams.flags =
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        windowParams.windowAnimations = R.style.GlobalNotificationAnimStyle

                        val flParent  = FrameLayout(topActivity)
                        flParent.fitsSystemWindows = true
                        // 包裹到一个新的容器内
                        val flRoot = FrameLayout(topActivity)
                        val padding = DensityUtils.dpToPx(14, topActivity)
                        flRoot.setPadding(
                            padding,
                            0,
                            padding,
                            0
                        )
                        val v = notification.onCreateView(flRoot, notification, this)
                        flRoot.addView(v)
                        flParent.addView(flRoot)
                        windowManager.addView(flParent, windowParams)

                        // For example, duration 3000 gives a 3 s wait. dismiss cancels this child
                        // early, and in either case join returns and the window is removed.
                        val delayJob = launch {
                            delay(notification.duration)
                        }

                        // 添加至任务列表，手动close可以关闭掉该任务的呼吸
                        activeNotifications[notification] = delayJob
                        try {
                            // When the activity is destroyed, its lifecycle scope is cancelled and
                            // join throws. Catching the exception lets the map entry and the
                            // window still be removed below.
                            delayJob.join()
                        } catch (e: CancellationException) {
                            e.printStackTrace()
                        }

                        // finished or cancelled
                        activeNotifications.remove(notification)
                        try {
                            windowManager.removeViewImmediate(flParent)
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                    }.join()
                }
            }
        }
    }
}
