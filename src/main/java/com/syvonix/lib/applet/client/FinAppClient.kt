package com.syvonix.lib.applet.client

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import java.security.MessageDigest

/** The host's entry to the applet engine: it is set up once, then opens and closes applets. */
object FinAppClient {
    @get:JvmName("applicationValue")
    @set:JvmName("setApplicationValue")
    var application: Application? = null

    @get:JvmName("finAppConfigValue")
    @set:JvmName("setFinAppConfigValue")
    var finAppConfig: FinAppConfig? = null

    private var x5InitFinished = false

    /** This run of the host; an applet screen holding another one outlived a host restart. */
    @JvmStatic
    val sessionId: String = java.util.UUID.randomUUID().toString()

    @JvmStatic
    val appletApiManager: AppletApiManager = AppletApiManager()

    @JvmStatic
    val appletHandler: AppletHandler = AppletHandler()

    @JvmStatic
    fun init(application: Application, config: FinAppConfig) {
        this.application = application
        this.finAppConfig = config
    }

    @JvmStatic
    fun getApplication(): Application? = application

    @JvmStatic
    fun getFinAppConfig(): FinAppConfig? = finAppConfig

    @JvmStatic
    fun isX5InitFinished(context: android.content.Context? = null): Boolean = x5InitFinished

    @JvmStatic
    fun setX5InitFinished(finished: Boolean) {
        x5InitFinished = finished
    }

    /** What the host answers about gray (staged) releases; none by default. */
    open class AppletHandler {
        open fun getGrayAppletVersionConfigs(appId: String): List<GrayAppletVersionConfig>? = null
    }

    /** Opens, closes and finds the running applets. */
    class AppletApiManager {
        private val running = LinkedHashMap<String, FinAppInfo>()

        fun setAppletProcessCallHandler(handler: FinAppProcessClient.MainProcessCallHandler?) {
            FinAppProcessClient.mainProcessCallHandler = handler
        }

        fun startApplet(context: Context, appId: String, callback: FinCallback<String>? = null) {
            startApplet(context, IFinAppletRequest.fromAppId(appId), callback)
        }

        /**
         * Opens the applet's home screen, which fetches the applet from the first configured store,
         * unpacks it and starts it. The callback hears when the screen is started, or why not.
         */
        fun startApplet(context: Context, request: IFinAppletRequest, callback: FinCallback<String>? = null) {
            val config = finAppConfig
            val storeConfig = config?.finStoreConfigs?.firstOrNull()
            if (config == null || storeConfig == null) {
                callback?.onError(-1, "FinAppClient is not initialized")
                return
            }
            val info = request.toFinAppInfo().apply {
                finStoreConfig = storeConfig
                if (startTime == 0L) startTime = System.currentTimeMillis()
                launchTime = System.currentTimeMillis()
            }
            val appId = info.appId
            if (appId.isNullOrBlank()) {
                callback?.onError(-1, "appId is empty")
                return
            }
            synchronized(running) { running[appId] = info }
            val intent = Intent(context, FinAppHomeActivity::class.java)
                .putExtra("finAppInfo", Gson().toJson(info))
                .putExtra("finAppConfig", Gson().toJson(config))
                .putExtra("sessionId", sessionId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            callback?.onSuccess(appId)
        }

        fun getAppletInfoFromRunning(appId: String?): FinAppInfo? = synchronized(running) { running[appId] }

        /** Closes the applet's screens. */
        fun closeApplet(appId: String) {
            ActivityRegistry.findActivity(appId)?.finish()
            ActivityRegistry.unregister(appId)
            synchronized(running) { running.remove(appId) }
        }

        fun closeApplets() {
            val ids = synchronized(running) { running.keys.toList() }
            ids.forEach { closeApplet(it) }
        }

        fun finishRunningApplet(appId: String) = closeApplet(appId)

        fun finishAllRunningApplets() = closeApplets()

        /** A one-way token for the text: the hex SHA-256 of it. */
        fun generateTokenWithOriginText(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
