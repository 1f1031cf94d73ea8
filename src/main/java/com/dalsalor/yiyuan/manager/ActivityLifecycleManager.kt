/*
 * Tracks whether any of the app's activities is started, through one ActivityLifecycleCallbacks
 * that initialize registers once, and publishes the result in the foreground LiveData. The first
 * start sets it true, and the stop that brings the count back to zero sets it false. Stopping an
 * activity also dismisses its full-screen loading dialog, and stopping a GameInfoActivity runs and
 * clears the one-shot callback stored by setPendingCallback. The instance is a lazily created
 * singleton with two equivalent accessors.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.activity.MainActivity

class ActivityLifecycleManager private constructor() {

    /**
     * Set from lifecycle callbacks on the main thread; it is true while at least one activity is
     * between onStart and onStop.
     */
    val foreground = MutableLiveData(false)

    // 注册状态,避免多次调用initialize重复注册
    private var registered = false

    //主页面暂停事件
    private var mainPausedEvent = SingleLiveEvent<Unit>()

    //圈子暂停事件
    private var gamersCirclePausedEvent = SingleLiveEvent<Unit>()

    //Activity onStop 回调
    private var callBack: (() -> Unit)? = null

    /**
     * Nothing is tracked until this runs; repeated calls return early, so the count is never
     * doubled by a second registration.
     */
    fun initialize(application: Application) {

        if (registered) return
        registered = true

        registerCallbacks(application)
    }

    private fun registerCallbacks(application: Application) {

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // The counter belongs to the callback object; e.g. A started (1), B started (2), A
            // stopped (1) keeps foreground true.
            var startedCount = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

                startedCount ++
                if (foreground.value != true) {
                    foreground.value = true
                }
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

                when (activity) {
                    is MainActivity -> {
                        mainPausedEvent.postValue(Unit)
                    }
                    is GamersCircleActivity -> {
                        gamersCirclePausedEvent.postValue(Unit)
                    }

                }

            }

            override fun onActivityStopped(activity: Activity) {

                // The count is lowered before the comparison, so only the step from 1 to 0 marks
                // the app as not visible.
                if (-- startedCount == 0) {
                    if (foreground.value != false) {
                        foreground.value = false
                    }
                }

                // Only a stopped GameInfoActivity fires the callback, and clearing it makes it run
                // at most once; stops of other activities leave it pending.
                if (activity is GameInfoActivity) {
                    callBack?.invoke()
                    callBack = null
                }

                // Runs for every stopped activity, whatever the count.
                LoadingFullDialogHelper.getInstance().dismissForActivity(activity)

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })

    }


    /**
     * Replaces any earlier pending callback without running it.
     */
    fun setPendingCallback(callBack: (() -> Unit)) {
        this.callBack = callBack
    }

    companion object {

        private val INSTANCE: ActivityLifecycleManager by lazy { ActivityLifecycleManager() }

        @JvmStatic
        fun getInstance(): ActivityLifecycleManager {
            return INSTANCE
        }

        /**
         * Returns the same object as getInstance.
         */
        @JvmStatic
        fun getSharedInstance(): ActivityLifecycleManager = INSTANCE
    }
}
