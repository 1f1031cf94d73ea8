/*
 * Ties a V8 bridge object to one FinAppHomeActivity, with one instance per activity handed out by
 * a singleton holder. A lifecycle observer calls flushDelayedTasks on resume, which posts each
 * runnable held in pendingTasks to the applet service view with its stored delay.
 * createBridgeObject exposes this instance's members to JavaScript on the given V8 runtime.
 */
package com.syvonix.lib.applet.page

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.syvonix.lib.applet.canvas.ObjectBinder
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.utils.SingletonHolder
import com.syvonix.lib.applet.lifecycle.BaseController

/**
 * 一个FinAppHomeActivity实例对应于一个PageBridge
 */
class PageBridge private constructor(val activity: FinAppHomeActivity, val v8: V8) {
    /**
     * Maps each held runnable to the delay later passed to postDelayed.
     */
    private val pendingTasks = hashMapOf<Runnable, Long>()

    init {
        HashMap<Any, Any>()
        Regex("data:\\w+/\\w+;base64,")
        activity.lifecycleRegistry.addObserver(object : BaseController() {
            override fun onPause() {
                super.onPause()
                this@PageBridge.pauseDelayedTasks()
            }

            override fun onResume() {
                super.onResume()
                this@PageBridge.flushDelayedTasks()
            }
        })
    }

    companion object {

        private val holder = SingletonHolder<PageBridge>()

        fun obtain(activity: FinAppHomeActivity, v8: V8): PageBridge {
            return holder.obtain(activity) {
                PageBridge(activity, v8)
            }
        }
    }


    /**
     * Each call builds a new V8Object on this bridge's runtime and binds this instance to it
     * through ObjectBinder. Under J2V8 the caller owns the returned object and must release it.
     */
    fun createBridgeObject(): V8Object {
        val bridgeObject = V8Object(v8)
        ObjectBinder.bind(bridgeObject, this)
        return bridgeObject
    }

    fun getAppletContext(): AppServiceView {
        return activity.finAppletContainer.getAppService().getServiceView()
    }

    /**
     * The map is cleared after posting, so each held runnable is posted once. The lock keeps other
     * synchronized calls from changing the map during the loop.
     */
    @Synchronized
    private fun flushDelayedTasks() {
        if (pendingTasks.isNotEmpty()) {
            pendingTasks.forEach {
                getAppletContext().postDelayed(it.key, it.value)
            }
            pendingTasks.clear()
        }
    }

    @Synchronized
    private fun pauseDelayedTasks() {
        // do nothing
    }

}
