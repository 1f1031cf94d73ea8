/*
 * Watches activity lifecycles across the app to announce, through tagged EventBus posts, when the
 * cloud player screen resumes or is destroyed. A single manager from getInstance owns one
 * callbacks object, which register and unregister attach to and detach from the application. The
 * destroy post is skipped while the shared suppress flag in the outer companion is set, and the
 * next player resume clears that flag. Every resume, of any activity, schedules a reset of
 * CloudGameHelper's starting-game state 2000 ms later.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalsalor.yiyuan.app.BTApp
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity
import org.simple.eventbus.EventBus

class CloudGameLifecycleManager private constructor() {
    /**
     * Created once per manager so that register and unregister pass the same object; unregister
     * removes only the object that was registered.
     */
    private val lifecycleCallbacks: CloudLifecycleCallbacks = createLifecycleCallbacks()
    
    fun createLifecycleCallbacks(): CloudLifecycleCallbacks {
        return CloudLifecycleCallbacks()
    }
    
    fun register() {
        BTApp.getInstances().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
    
    fun unregister() {
        BTApp.getInstances().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }
    
    class CloudLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // A player's resume clears the suppress flag, so suppression covers the destroy of the
            // player closed on purpose even after the page below it resumes.
            if (activity is CloudPlayerActivity) {
                setSuppressDestroyEvent(false)
                EventBus.getDefault().post(0, "cloud_game_player_on_resume")
            }
            // This runs for any resumed activity, not only the player, so the starting-game state
            // is cleared two seconds after each resume.
            activity.window.decorView.postDelayed({
                resetCloudGameHelper()
            }, 2000)
        }
        
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // A suppressed destroy posts nothing, and the flag stays set until a player resumes
            // again.
            if (activity is CloudPlayerActivity && !getSuppressDestroyEvent()) {
                EventBus.getDefault().post(0, "cloud_game_player_on_destroy")
            }
        }
        
        companion object{
            @JvmStatic
            fun resetCloudGameHelper(){
                CloudGameHelper.setStartingGame(false)
            }
        }
    }
    
    companion object {
        @Volatile
        private var instance: CloudGameLifecycleManager? = null
        
        private var suppressDestroyEvent: Boolean = false
        
        /**
         * Double-checked: the volatile read skips the lock once the instance exists, and the
         * second check inside the lock stops two racing callers from each building one.
         */
        fun getInstance(): CloudGameLifecycleManager = instance ?: synchronized(this) {
            instance ?: CloudGameLifecycleManager().also { instance = it }
        }
        
        fun getSuppressDestroyEvent(): Boolean = suppressDestroyEvent
        fun setSuppressDestroyEvent(value: Boolean) { suppressDestroyEvent = value }
    }
}
