/*
 * Routes each API call from the applet's scripts to the module that lists its name, and sends the
 * answer back over the calling bridge. initApis builds the modules from createApis, maps all their
 * names, then runs every module's onCreate. Asynchronous calls move to the main thread first; page
 * routes go to the container's navigation, and unknown names fail with "not supported". Activity
 * results are matched to the callback stored under their request code, and lifecycle events fan
 * out to all modules.
 */
package com.syvonix.lib.applet.api

import android.content.Intent
import android.os.Looper
import app.share.Base64ToTempFilePathApi
import app.share.FinstoreConfigApi
import app.share.MoreMenuApi
import app.share.OperateWxDataApi
import com.syvonix.lib.applet.api.applet.AuthorizeModuleHandler
import com.syvonix.lib.applet.api.applet.FavoriteAppletApi
import com.syvonix.lib.applet.api.applet.ManageAppletApi
import com.syvonix.lib.applet.api.applet.MiniProgramNavigateApi
import com.syvonix.lib.applet.api.applet.ReportModuleHandler
import com.syvonix.lib.applet.api.camera.CameraContextApi
import com.syvonix.lib.applet.api.camera.ImageApi
import com.syvonix.lib.applet.api.camera.ImageInfoModule
import com.syvonix.lib.applet.api.camera.InnerAudioModule
import com.syvonix.lib.applet.api.camera.MediaApi
import com.syvonix.lib.applet.api.camera.VideoApi
import com.syvonix.lib.applet.api.camera.VoiceApi
import com.syvonix.lib.applet.api.canvas.CanvasModule
import com.syvonix.lib.applet.api.debug.EnableDebugApi
import com.syvonix.lib.applet.api.debug.RemoteDebugApi
import com.syvonix.lib.applet.api.domain.NonBusinessDomainApi
import com.syvonix.lib.applet.api.download.DownloadFileApi
import com.syvonix.lib.applet.api.download.RequestApi
import com.syvonix.lib.applet.api.download.TaskAbortApi
import com.syvonix.lib.applet.api.download.UploadApi
import com.syvonix.lib.applet.api.file.FileApi2
import com.syvonix.lib.applet.api.location.LocationModule
import com.syvonix.lib.applet.api.menu.MenuApi
import com.syvonix.lib.applet.api.network.udp.UdpApi
import com.syvonix.lib.applet.api.scope.ScopeApi
import com.syvonix.lib.applet.api.storage.StorageApi
import com.syvonix.lib.applet.api.system.AccelerometerApi
import com.syvonix.lib.applet.api.system.AccessibilityApi
import com.syvonix.lib.applet.api.system.CompassApi
import com.syvonix.lib.applet.api.system.DeviceMotionApi
import com.syvonix.lib.applet.api.system.GyroscopeApi
import com.syvonix.lib.applet.api.system.MakePhoneCallApi
import com.syvonix.lib.applet.api.system.NetworkTypeApi
import com.syvonix.lib.applet.api.system.ScanCodeApi
import com.syvonix.lib.applet.api.system.ScreenApi
import com.syvonix.lib.applet.api.system.SystemInfoApi
import com.syvonix.lib.applet.api.system.VibrateApi
import com.syvonix.lib.applet.api.tcp.TcpSocketModule
import com.syvonix.lib.applet.api.ui.AlertApi
import com.syvonix.lib.applet.api.ui.ButtonApi
import com.syvonix.lib.applet.api.ui.DialogModule
import com.syvonix.lib.applet.api.ui.ToastApi
import com.syvonix.lib.applet.api.userprofile.UserProfileApi
import com.syvonix.lib.applet.api.websocket.WebSocketApi
import com.syvonix.lib.applet.api.worker.WorkerModule
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.AidlServerApi
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.loader.FinAppHomeDelegate
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.log.FLog
import menu.ShareMenuApi
import org.json.JSONObject

/**
 * The applet's API registry: every API name the service script (or a page) invokes is routed to the
 * module that lists it in apis(), and the module's answer goes back over the calling bridge.
 */
open class ApisManager internal constructor(
    protected val activity: FinAppHomeActivity,
    private val delegate: FinAppHomeDelegate,
    private val config: AppConfig
) : ApiListener() {

    companion object {
        private const val TAG = "ApisManager"

        /** Page routes: the engine's page stack answers them, not an API module. */
        private val ROUTE_EVENTS = setOf("navigateTo", "navigateBack", "redirectTo", "switchTab", "reLaunch")
    }

    /**
     * Insertion-ordered, so lifecycle events reach modules in creation order and a module added
     * twice is kept once.
     */
    private val modules = LinkedHashSet<BaseApi>()
    private val apiMap = HashMap<String, BaseApi>()
    /**
     * Callbacks waiting for an activity result, keyed by request code. BridgeCallback fills it,
     * and onActivityResult takes each one out once.
     */
    private val resultCallbacks = HashMap<Int, ICallback>()
    /**
     * Starts as an empty HostApi, so each open-type gets the interface's refusal (false or
     * onFail).
     */
    private var hostApi: HostApi = object : HostApi {}

    override fun getAppContext(): FinAppContext = activity.appContext

    override fun getAppConfig(): AppConfig = config

    override fun invokeAidlServerApi(name: String, call: (AidlServerApi) -> Unit) {
        // The activity's lambda has an AidlServerApi receiver, which is handed on to call.
        activity.invokeAidlServerApi(name) { call(this) }
    }

    override fun callHost(name: String, call: HostApi.() -> Unit) {
        hostApi.call()
    }

    /** The modules this registry answers with; later modules win a name listed twice. */
    protected open fun createApis(): List<BaseApi> {
        // TaskAbortApi receives the same request, download and upload instances that are
        // registered below, not separate ones.
        val appContext = getAppContext()
        val requestApi = RequestApi(activity, appContext)
        val downloadFileApi = DownloadFileApi(activity, this)
        val uploadApi = UploadApi(activity, this)
        return listOf(
            SystemInfoApi(activity), NetworkTypeApi(activity), ScreenApi(activity), VibrateApi(activity),
            AccelerometerApi(activity), CompassApi(activity), GyroscopeApi(activity), DeviceMotionApi(activity),
            AccessibilityApi(activity), MakePhoneCallApi(activity), ScanCodeApi(activity, this),
            StorageApi(activity, this), FileApi2(activity, this),
            requestApi, downloadFileApi, uploadApi, TaskAbortApi(activity, requestApi, downloadFileApi, uploadApi),
            WebSocketApi(activity), TcpSocketModule(activity), UdpApi(activity),
            ToastApi(activity), DialogModule(activity, appContext), AlertApi(activity), ButtonApi(activity, this),
            MenuApi(activity), ImageApi(activity, this), ImageInfoModule(activity, this), MediaApi(activity, this),
            VideoApi(activity, this), VoiceApi(activity), InnerAudioModule(activity), CameraContextApi(activity, this),
            CanvasModule(activity, this), LocationModule(activity), WorkerModule(activity),
            AuthorizeModuleHandler(activity), ScopeApi(activity, appContext), UserProfileApi(activity, this),
            FavoriteAppletApi(activity, appContext), ManageAppletApi(activity, appContext),
            MiniProgramNavigateApi(activity, this), ReportModuleHandler(activity), NonBusinessDomainApi(activity),
            EnableDebugApi(activity, appContext), RemoteDebugApi(activity, this),
            ShareMenuApi(activity), MoreMenuApi(activity, this), FinstoreConfigApi(activity),
            Base64ToTempFilePathApi(activity, this), OperateWxDataApi(activity, this)
        )
    }

    fun initApis() {
        // Every module is added before any onCreate runs, so getApi already resolves every name
        // during onCreate.
        createApis().forEach { add(it) }
        modules.forEach { it.onCreate() }
    }

    fun add(api: BaseApi) {
        modules.add(api)
        // A later module takes over a name it shares with an earlier one. The earlier module stays
        // in modules and still gets lifecycle calls.
        api.apis().forEach { apiMap[it] = api }
    }

    fun getApi(name: String): BaseApi? = apiMap[name]

    private fun paramsOf(event: Event): JSONObject =
        try {
            // Null, blank or malformed params all become an empty object, so modules always
            // receive a non-null JSONObject.
            event.params?.takeIf { it.isNotBlank() }?.let { JSONObject(it) } ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }

    /** Answers an asynchronous call: the result reaches the script through [bridge]'s callback. */
    fun invoke(event: Event, bridge: IBridge?) {
        // Off the main thread, the call is reposted through BaseApi.HANDLER and replayed from the
        // top.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            BaseApi.HANDLER.post { invoke(event, bridge) }
            return
        }
        // A nameless event gets no answer at all, since no callback exists yet.
        val name = event.name ?: return
        // Each call gets its own BridgeCallback. The lambda is its ActivityResultRegistry and
        // stores the callback under its request code for onActivityResult.
        val callback = ApiHandler.BridgeCallback(event, bridge, activity) { code, cb -> resultCallbacks[code] = cb }
        // Route names never reach apiMap, even if a module lists them.
        if (name in ROUTE_EVENTS) {
            activity.finAppletContainer.invokeNavigation(callback, name, event.params)
            return
        }
        val api = apiMap[name]
        if (api == null) {
            FLog.w(TAG, "api $name not supported")
            // For example, name "foo" gives errMsg "foo:fail not supported", which answer leaves
            // unchanged because it already starts with "foo:".
            callback.onFail(JSONObject().put("errMsg", "$name:fail not supported"))
            return
        }
        try {
            api.invoke(name, paramsOf(event), callback)
        } catch (e: Exception) {
            FLog.e(TAG, "invoke $name failed", e)
            callback.onFail(apiFail(name, e))
        }
    }

    /** Answers a synchronous call at once; only SyncApi modules can. */
    fun invokeSync(event: Event): String? {
        val name = event.name ?: return null
        // Unknown names and names mapped to a module that is not a SyncApi both get the "not
        // supported" string.
        val api = apiMap[name] as? SyncApi ?: return apiFailString(name, "not supported")
        return try {
            api.invoke(name, paramsOf(event))
        } catch (e: Exception) {
            FLog.e(TAG, "invokeSync $name failed", e)
            apiFail(name, e).toString()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The callback is removed before dispatch, so a request code is answered once. Codes never
        // registered are ignored entirely.
        val callback = resultCallbacks.remove(requestCode) ?: return
        // Every module receives the result together with the stored callback.
        modules.forEach { it.onActivityResult(requestCode, resultCode, data, callback) }
    }

    fun onNewIntent(intent: Intent?) = modules.forEach { it.onNewIntent(intent) }

    fun onResume() = modules.forEach { it.onResume() }

    fun onPause() = modules.forEach { it.onPause() }

    fun onDestroy() {
        modules.forEach { it.onDestroy() }
        // Pending result callbacks are dropped, so results arriving after destroy find nothing.
        resultCallbacks.clear()
    }
}
