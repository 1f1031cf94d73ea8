/*
 * Runs the startup steps of an applet launch when onCreate is called. It records a launch step,
 * loads appConfig from the start params, and applies screenshot blocking, the watermark and the
 * theme from that config. It then tells the event listener that the service has started.
 * initConfig must run first, because each later step reads appConfig. If the host config names a
 * JSON handler class, that class is built by reflection and given the start params. Reflection and
 * cast failures are caught and printed, not thrown.
 */
package com.syvonix.lib.applet.main.launch.state

import android.view.WindowManager
import android.widget.RelativeLayout
import com.syvonix.lib.applet.interfaces.IFinWatermarkFactory
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.sdk.api.IAppJsonHandler
import com.syvonix.lib.applet.utils.ThemeUtils

class AppStartHandler(
    activity: FinAppHomeActivity,
    private val eventListener: OnEventListener,
    private val startParams: String?
) : BaseLaunchState(activity) {

    /**
     * Sets or clears the flag every time so the window matches the current config, even if an
     * earlier state had set it. FLAG_SECURE blocks screenshots and screen recording of the window.
     */
    private fun updateScreenshotFlag() {
        if (appConfig.enableScreenShot) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun updateWatermark() {
        try {
            if (appConfig.enableWatermark) {
                // The watermark view comes from the factory class configured by the host app
                val factoryClass = finAppConfig.watermarkFactoryClass ?: return
                // newInstance needs a public no-arg constructor. A class that does not implement
                // IFinWatermarkFactory throws ClassCastException here, which the catch below
                // absorbs.
                val factory = Class.forName(factoryClass).newInstance() as IFinWatermarkFactory
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                container.watermarkView = factory.createWatermarkView(
                    activity,
                    params,
                    appletEnv.finAppInfo,
                    appConfig.watermarkExtra
                )
                container.watermarkView?.also {
                    // Layout params the factory put on the view are kept. Only a view without
                    // params gets the full-size params built above.
                    if (it.layoutParams == null) root.addView(it, params) else root.addView(it)
                }
            } else {
                // Removes the old view from root when the watermark is disabled, but
                // container.watermarkView still holds the reference.
                container.watermarkView?.also { root.removeView(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startService() {
        containerComponents.trackLaunchStep(type = "on_service_start", forceReport = false)
        appConfig.initConfig(activity, startParams)
        updateScreenshotFlag()
        updateWatermark()
        ThemeUtils.applyTheme(activity, storage, appConfig)
        eventListener.onServiceStart()
    }

    override fun onCreate() {
        super.onCreate()
        startService()
        try {
            val jsonHandlerClass =
                activity.appContext.finAppConfig.appJsonHandlerClass ?: return
            val jsonHandler =
                Class.forName(jsonHandlerClass).newInstance() as IAppJsonHandler
            // The handler is built even when startParams is null or empty, but it is only notified
            // when they are present.
            if (!startParams.isNullOrEmpty()) {
                jsonHandler.onAppJsonInit(activity.mFinAppInfo, startParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
