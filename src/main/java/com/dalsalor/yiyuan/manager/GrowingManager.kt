/*
 * Reports splash-screen analytics events through GGSMD. Events that arrive before postSplash marks
 * the splash as shown are queued, then replayed in order on the activity's lifecycle scope. A
 * separate pair of calls, schedulePost and then flushPost, records a guest-id result flag and
 * reports it once after a delay.
 */
package com.dalsalor.yiyuan.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.splash.ADData
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GrowingManager {

    /**
     * type picks the report in handleEvent, where 1 to 4 are handled and any other value is
     * ignored; types 2 to 4 read an ADData from data.
     */
    data class SplashPostBean(val type: Int, val data: Any?)

    // Events received before the splash screen is shown; replayed by postSplash
    var pendingEvents: MutableList<SplashPostBean>? = null
        private set

    private var postFlag = false
    /**
     * schedulePost sets this and flushPost clears it, so each schedule gives at most one report,
     * and a flush with no earlier schedule does nothing.
     */
    private var postPending = false

    @JvmStatic
    fun schedulePost(hasGuestId: Boolean) {
        postPending = true
        postFlag = hasGuestId
    }

    @JvmStatic
    fun flushPost() {
        if (!postPending) return
        postPending = false
        // postFlag is read when the delayed task runs, so a schedulePost call made during the
        // delay changes the value that gets reported.
        TaskUtils.postDelayed2({
            GGSMD.reportStartPageGuestIdResult(postFlag)
        }, 200)
    }

    private var splashShown = false

    fun postSplash(context: AppCompatActivity) {
        splashShown = true
        // Each queued event waits 20 ms and is then handled in insertion order. The queue is
        // cleared only after the loop, so if the scope is cancelled during the replay, the
        // unhandled events stay queued. Events added meanwhile skip the queue because splashShown
        // is already true.
        context.lifecycleScope.launch {
            pendingEvents?.forEach { data ->
                delay(20)
                handleEvent(data)
            }
            pendingEvents?.clear()
        }
    }

    fun addEvent(event: SplashPostBean) {
        if (splashShown) {
            handleEvent(event)
            return
        }
        pendingEvents ?: mutableListOf<SplashPostBean>().also {
            pendingEvents = it
        }
        pendingEvents?.add(event)
    }

    private fun handleEvent(bean: SplashPostBean) {
        when (bean.type) {
            1 -> GGSMD.trackEvent("startpage_pageview_count", "闪屏页-浏览量")
            2 -> {
                if (bean.data != null) {
                    GGSMD.track_startpage_jum_interaction_type_click(bean.data as ADData)
                }
            }
            3 -> {
                if (bean.data == null) {
                    GGSMD.splashStatusCount("", 0, 0, 2)
                } else {
                    // This bare cast smart-casts bean.data so the next line can read its fields;
                    // data that is not an ADData throws ClassCastException.
                    bean.data as ADData
                    GGSMD.splashStatusCount(bean.data.title, bean.data.id, bean.data.linkType, 1)
                }
            }
            4 -> {
                if (bean.data != null) {
                    GGSMD.track_startpage_skip_click_count(bean.data as ADData)
                }
            }
        }
    }

}
