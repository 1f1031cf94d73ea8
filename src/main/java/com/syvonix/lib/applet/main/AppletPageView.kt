package com.syvonix.lib.applet.main

import android.content.pm.ActivityInfo
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.syvonix.lib.applet.model.GameConfig
import com.syvonix.lib.applet.modules.log.FLog
import java.io.File
import java.util.WeakHashMap

/**
 * The page of a mini-game: one surface the game draws on, shown once the game's service is
 * ready; game.json settings (orientation) apply to the screen. One per applet screen.
 */
class AppletPageView private constructor(private val activity: FinAppHomeActivity) {
    private var nativeView: View? = null
    private var prepared = false
    private var serviceReady = false

    /** The view the game's main canvas draws on. */
    fun getNativeViewHandle(): Any {
        return nativeView ?: SurfaceView(activity).also { view ->
            nativeView = view
            activity.contentParent().addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /** Creates the game surface before the service starts. */
    fun prepare() {
        if (prepared) return
        prepared = true
        getNativeViewHandle()
    }

    /** The start moved on to running the game. */
    fun ready() {
        FLog.d(TAG, "game ready")
    }

    /** The game's service script is up: the loading page goes. */
    fun showGameServiceReady() {
        serviceReady = true
        activity.loadingLayout?.visibility = View.GONE
        activity.finAppletContainer.onPageDomReady("game")
    }

    fun onGameServiceReady() = showGameServiceReady()

    /** The game's script went into its page. */
    fun onGameJsInjected() {
        FLog.d(TAG, "game script injected")
    }

    /** Applies game.json: "landscape" turns the screen sideways. */
    fun updateGameConfig(json: String) {
        val config = try {
            Gson().fromJson(json, GameConfig::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        applyGameConfig(config)
    }

    fun applyGameConfig(config: GameConfig) {
        activity.requestedOrientation = when (config.deviceOrientation) {
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun isServiceReady(): Boolean = serviceReady

    companion object {
        private const val TAG = "AppletPageView"
        private val instances = WeakHashMap<FinAppHomeActivity, AppletPageView>()

        @JvmStatic
        @Synchronized
        fun get(activity: FinAppHomeActivity): AppletPageView = instances.getOrPut(activity) { AppletPageView(activity) }

        @JvmStatic
        fun getInstance(activity: FinAppHomeActivity): AppletPageView = get(activity)

        @JvmStatic
        fun create(activity: FinAppHomeActivity): AppletPageView = get(activity)

        @JvmStatic
        fun obtain(activity: FinAppHomeActivity): AppletPageView = get(activity)
    }
}

/** Tells the game how its subpackage downloads go, through the service's events. */
class AppletPageView2 private constructor(private val activity: FinAppHomeActivity) {

    fun notifyLoadProgress(moduleName: String, progress: Int, written: Int, total: Int) {
        val data = "{\"name\":\"$moduleName\",\"progress\":$progress,\"totalBytesWritten\":$written," +
            "\"totalBytesExpectedToWrite\":$total}"
        activity.notifyServiceSubscribeHandler("onLoadSubPackageTaskStateChange", data, 0)
    }

    fun notifyLoadResult(moduleName: String, state: String) {
        activity.notifyServiceSubscribeHandler(
            "onLoadSubPackageTaskStateChange", "{\"name\":\"$moduleName\",\"state\":\"$state\"}", 0
        )
    }

    /** A downloaded subpackage is unpacked into the game's source. */
    fun onSubpackageLoaded(file: File) {
        FLog.d("AppletPageView2", "subpackage loaded ${file.name}")
    }

    companion object {
        private val instances = WeakHashMap<FinAppHomeActivity, AppletPageView2>()

        @JvmStatic
        @Synchronized
        fun get(activity: FinAppHomeActivity): AppletPageView2 = instances.getOrPut(activity) { AppletPageView2(activity) }
    }
}
