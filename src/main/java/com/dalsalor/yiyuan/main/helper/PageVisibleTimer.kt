/*
 * Measures how long a page lives and how long it stays visible by taking elapsed-realtime
 * timestamps on lifecycle events. Both durations read 0 until their ending event arrives.
 */
package com.dalsalor.yiyuan.main.helper

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PageVisibleTimer(lifecycle: Lifecycle) : LifecycleEventObserver {
    
    private var createTime = 0L
    private var resumeTime = 0L

    var totalDuration = 0L
        private set

    var visibleDuration = 0L
        private set

    init {
        lifecycle.addObserver(this)
    }
    

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
                createTime = SystemClock.elapsedRealtime()
            }
            Lifecycle.Event.ON_RESUME -> {
                resumeTime = SystemClock.elapsedRealtime()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Overwritten at each pause, so it holds only the latest resume-to-pause span, not
                // a sum across visits.
                visibleDuration = SystemClock.elapsedRealtime() - resumeTime
            }
            Lifecycle.Event.ON_DESTROY -> {
                totalDuration = SystemClock.elapsedRealtime() - createTime
            }
            else -> Unit
        }
    }

}
