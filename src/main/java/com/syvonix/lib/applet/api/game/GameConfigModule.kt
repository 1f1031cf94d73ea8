/*
 * Exposes a setDeviceOrientation API to the game and reports display rotation changes back to it
 * as onDeviceOrientationChange events. Two sources feed the same check. The first is a
 * configuration listener registered with ActivityHooker in onCreate and removed in onDestroy. The
 * second is an OrientationEventListener enabled in onResume and disabled in onPause. Each of these
 * steps runs only if the applet container is active at that moment. Both sources compare the
 * display rotation with the shared rotation field, publish only when it differs, and then store
 * the new value, so a change that both sources see is published once.
 */
package com.syvonix.lib.applet.api.game

import android.content.res.Configuration
import android.view.OrientationEventListener
import android.view.Surface
import com.syvonix.lib.applet.interfaces.api.ApiHandler
import com.syvonix.lib.applet.adaptive.ActivityHooker
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class GameConfigModule(activity: FinAppHomeActivity) : BaseApiModule(activity) {

    /**
     * Holds the last rotation published, or the rotation at construction. Both listeners read and
     * write it, which keeps them from reporting the same rotation twice.
     */
    private var rotation = activity.windowManager.defaultDisplay.rotation

    override val supportedActions: Map<String, ApiHandler> by lazy {
        mapOf<String, ApiHandler>(
                "setDeviceOrientation" to object : BaseApiHandler() {
                    override fun handleAsync(event: String, data: JSONObject, callback: ICallback) {
                        try {
                            // An absent value reaches gameManager as an empty string. Anything it
                            // throws is caught and returned to the callback as a failure instead
                            // of propagating.
                            gameManager.setDeviceOrientation(data.optString("value"))
                            callback.onSuccess(apiOk(event))
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            callback.onFail(apiFail(event, t))
                        }
                    }
                }
        )
    }

    private val hooker by lazy { ActivityHooker.get(activity) }

    private val hookerCallback by lazy {
        object : ActivityHooker.ConfigurationListener {

            /**
             * Acts as a coarse filter: the display is queried only when the configuration's
             * orientation class changes. Configuration changes that keep the same orientation are
             * ignored.
             */
            var lastOrientation = activity.resources.configuration.orientation

            override fun onConfigurationChanged(newConfig: Configuration) {
                if (newConfig.orientation != lastOrientation) {
                    val rotation = activity.windowManager.defaultDisplay.rotation
                    if (rotation != this@GameConfigModule.rotation) {
                        this@GameConfigModule.notifyOrientationChanged(rotation)
                        this@GameConfigModule.rotation = rotation
                    }
                    lastOrientation = newConfig.orientation
                }
            }
        }
    }

    private val orientationEventListener by lazy {
        object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                // Skips readings where the angle cannot be determined, such as a device lying
                // flat. The angle itself is not used otherwise; only the display rotation is
                // compared.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }
                val rotation = activity.windowManager.defaultDisplay.rotation
                if (rotation != this@GameConfigModule.rotation) {
                    this@GameConfigModule.notifyOrientationChanged(rotation)
                    this@GameConfigModule.rotation = rotation
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same active check as onCreate, so the listener is removed under the same
        // condition that added it.
        if (isAppletContainerActive()) {
            hooker.removeListener(hookerCallback)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (isAppletContainerActive()) {
            hooker.addListener(hookerCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAppletContainerActive()) {
            orientationEventListener.disable()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAppletContainerActive()) {
            orientationEventListener.enable()
        }
    }

    fun notifyOrientationChanged(rotation: Int) {
        // ROTATION_180 falls through to else and returns without publishing. For example, rotation
        // 1 (ROTATION_90) publishes {"value":"landscape"}, while rotation 2 sends nothing.
        val value = when (rotation) {
            Surface.ROTATION_0           -> "portrait"
            Surface.ROTATION_90          -> "landscape"
            Surface.ROTATION_270         -> "landscapeReverse"
            else                         -> return
        }
        gameManager.publish("onDeviceOrientationChange", JSONObject().put("value", value).toString())
    }

}
