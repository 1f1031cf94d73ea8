package com.syvonix.lib.applet.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** One page layer of an applet's home screen: a page and what it shows. */
abstract class AppletContainer2(context: Context) : FrameLayout(context) {

    /** Hears when the home screen goes to the foreground or the background. */
    interface HomeLifecycleListener {
        fun onHomeForeground() {}

        fun onHomeBackground() {}

        fun onPageCreated(page: com.syvonix.lib.applet.page.PageView) {}

        fun onTopPageChanged(page: com.syvonix.lib.applet.page.PageView, topPage: com.syvonix.lib.applet.page.PageView) {}
    }

    private val homeLifecycleListeners = mutableListOf<HomeLifecycleListener>()

    fun addHomeLifecycleListener(listener: HomeLifecycleListener) {
        if (listener !in homeLifecycleListeners) homeLifecycleListeners += listener
    }

    fun removeHomeLifecycleListener(listener: HomeLifecycleListener) {
        homeLifecycleListeners -= listener
    }

    fun dispatchHomeForeground() = homeLifecycleListeners.toList().forEach { it.onHomeForeground() }

    fun dispatchHomeBackground() = homeLifecycleListeners.toList().forEach { it.onHomeBackground() }

    /** The view that holds the page's content. */
    open fun getPageLayout(): ViewGroup = this

    /** Shows [view] as the whole content of this layer. */
    fun setContentView(view: View) {
        removeAllViews()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Follows the lifecycle of the screen that holds this layer. */
    fun addLifecycleObserver(observer: LifecycleObserver) {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(observer)
    }

    fun removeLifecycleObserver(observer: LifecycleObserver) {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(observer)
    }

    abstract fun getPagePath(): String?

    fun setVisible(visible: Boolean) = setHidden(!visible)

    open fun setHidden(hidden: Boolean) {
        visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }
}
