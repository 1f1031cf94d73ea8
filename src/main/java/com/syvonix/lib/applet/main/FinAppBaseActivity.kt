/*
 * Hosts an applet screen that binds to an AIDL service in its own package and talks to it in both
 * directions. Outgoing calls go through invokeAidlServerApi, which runs them at once when
 * connected or queues them until onServiceConnected replays the queue; onCreate uses it to fetch
 * transition animations and check the store count. Once connected, the single AppProcessCallback
 * instance is registered so the service can call back into the activity, usually moving to the UI
 * thread first. Most hooks here are empty or return defaults, and appContext throws, so the real
 * behaviour comes from subclasses.
 */
package com.syvonix.lib.applet.main

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.ipc.AidlServerApi
import com.syvonix.lib.applet.ipc.AidlServerApiCall
import com.syvonix.lib.applet.ipc.ApiResultCallback
import com.syvonix.lib.applet.ipc.AppProcess
import com.syvonix.lib.applet.ipc.BooleanResultCallback
import com.syvonix.lib.applet.ipc.FinAppAidlCallback
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.webview.WebViewScriptHelper
import com.syvonix.lib.applet.sdk.model.Performance
import com.syvonix.lib.applet.support.justAs
import com.syvonix.lib.applet.utils.hideKeyboard
import com.syvonix.lib.applet.widget.ToastView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.google.gson.Gson
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

open class FinAppBaseActivity : BaseActivity(), FinAppContextProvider {

    companion object {
        private const val TAG = "FinAppBaseActivity"

        /**
         * Intent extra keys; in this class only EXTRA_FIN_APP_CONFIG is written, by setUserId.
         */
        const val EXTRA_IS_SINGLE_PROCESS = "isSingleProcess"
        const val EXTRA_IS_SINGLE_TASK = "isSingleTask"
        const val EXTRA_FIN_FROM_REQUESTED_ORIENTATION = "requestedOrientation"

        const val EXTRA_ERROR = "error"
        const val EXTRA_FIN_APP_INFO = "finAppInfo"
        const val EXTRA_FIN_APP_CONFIG = "finAppConfig"
        const val EXTRA_FIN_APP_EXTENSION_API_WHITE_LIST = "finAppExtensionWhiteList"
        const val EXTRA_SESSION_ID = "sessionId"

        /**
         * Keys into activityTransitionAnim: the FRONT pair feeds moveTaskToFront and the BACK pair
         * feeds moveTaskToBack.
         */
        const val MAP_KEY_TO_FRONT_ENTER_ANIM = "toFrontEnterAnim"
        const val MAP_KEY_TO_FRONT_EXIT_ANIM = "toFrontExitAnim"
        const val MAP_KEY_TO_BACK_ENTER_ANIM = "toBackEnterAnim"
        const val MAP_KEY_TO_BACK_EXIT_ANIM = "toBackExitAnim"

        const val ACTION_SERVICE_SUBSCRIBE_CALLBACK_HANDLER = "ACTION_SERVICE_SUBSCRIBE_CALLBACK_HANDLER"
        const val ACTION_SERVICE_SUBSCRIBE_COOKIE_SET = "ACTION_SERVICE_SUBSCRIBE_COOKIE_SET"
        const val ACTION_SERVICE_SUBSCRIBE_COOKIE_REMOVE = "ACTION_SERVICE_SUBSCRIBE_COOKIE_REMOVE"

        /**
         * Tag used to find the single ToastView that showGlobalTip adds to the decor view.
         */
        private const val TAG_TOAST_VIEW = "finToastView"
    }

    /**
     * Animation resource ids for each transition, filled from the service in onCreate; each entry
     * stays 0, meaning no animation resource, until then.
     */
    private val activityTransitionAnim = mutableMapOf(
        MAP_KEY_TO_FRONT_ENTER_ANIM to 0,
        MAP_KEY_TO_FRONT_EXIT_ANIM to 0,
        MAP_KEY_TO_BACK_ENTER_ANIM to 0,
        MAP_KEY_TO_BACK_EXIT_ANIM to 0
    )

    /**
     * Set right after the first bind in onCreate and never updated; queueInvocation compares
     * against it to decide whether to bind again.
     */
    private var initialBindServiceTime: Long = 0L

    /**
     * Empty by default; AppProcessCallback.getAppId hands whatever a subclass returns here to the
     * service.
     */
    open fun getAppId(): String {
        return ""
    }

    /**
     * Throws here, so every path that reads appContext, such as getPerformanceList, setUserId,
     * getFinAppInfo and tracePerformance in AppProcessCallback, needs a subclass that overrides
     * it.
     */
    override val appContext: FinAppContext
        get() = throw NotImplementedError()

    /**
     * Calls the platform's hidden ActivityInfo.isTranslucentOrFloating through reflection, passing
     * it this theme's Window attributes; any reflection failure is printed and the answer falls
     * back to false.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            try {
                val m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.isAccessible = false
            } finally {
                // The TypedArray is recycled even when the reflective call throws.
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    private fun fixOrientation(): Boolean {
        try {
            val field =
                Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = -1
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * On API level 26 with a translucent or floating window the request is dropped before it
     * reaches the platform; otherwise any Throwable from the platform call is printed instead of
     * reaching the caller.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            FLog.d(TAG, "avoid calling setRequestedOrientation when Oreo.")
            return
        }
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding starts first, so the two calls below are normally queued and replayed once the
        // connection arrives; the timestamp is taken after the bind request.
        bindService()
        initialBindServiceTime = System.currentTimeMillis()
        // Copies the four animation ids from the service's map; a missing or non-Int entry makes
        // its cast throw, invokeNow logs it, and that key and every key after it keep 0. Example:
        // if only toFrontEnterAnim is present, it is stored and the other three stay 0.
        invokeAidlServerApi("getActivityTransitionAnim") {
            val anim = this.getActivityTransitionAnim()
            activityTransitionAnim[MAP_KEY_TO_FRONT_ENTER_ANIM] = anim[MAP_KEY_TO_FRONT_ENTER_ANIM] as Int
            activityTransitionAnim[MAP_KEY_TO_FRONT_EXIT_ANIM] = anim[MAP_KEY_TO_FRONT_EXIT_ANIM] as Int
            activityTransitionAnim[MAP_KEY_TO_BACK_ENTER_ANIM] = anim[MAP_KEY_TO_BACK_ENTER_ANIM] as Int
            activityTransitionAnim[MAP_KEY_TO_BACK_EXIT_ANIM] = anim[MAP_KEY_TO_BACK_EXIT_ANIM] as Int
            // The lambda must return Any?, so it ends with null.
            null
        }
        // When the service reports the store count as invalid, a persistent global tip is shown,
        // passing an empty icon string.
        invokeAidlServerApi("isAppStoreNumValid") {
            FLog.d(TAG, "onCreate invokeAidlServerApi this.isAppStoreNumValid=${this.isAppStoreNumValid()}")
            if (!this.isAppStoreNumValid()) {
                val msg = getString(R.string.fin_applet_server_count_out_of_limit)
                this@FinAppBaseActivity.showGlobalTip(msg, "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is unregistered only if a connection ever assigned appAidlServer and its
        // binder is still alive; a RemoteException here is printed, not thrown.
        if (this::appAidlServer.isInitialized && appAidlServer.asBinder().isBinderAlive) {
            try {
                appAidlServer.unregisterListener(callback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        // Unbinding only while bound avoids the exception unbindService raises for a
        // connection that is not registered.
        if (isServiceBound) {
            isServiceBound = false
            unbindService(serviceConnection)
        }
    }

    @Instrumented
    override fun onNewIntent(intent: Intent?) {
        VdsAgent.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // A null intent is ignored, so getIntent keeps returning the previous one; otherwise
        // setIntent makes later getIntent calls, such as the putExtra in setUserId, see the new
        // intent.
        if (intent == null) {
            return
        }
        setIntent(intent)
    }

    /**
     * Empty hook; AppProcessCallback forwards killDuplicateApplet here without the
     * checkFinAppProcess gate.
     */
    open fun killDuplicateApplet(finAppProcess: AppProcess) {

    }

    /**
     * By default this only brings the task to the front; appId and path are ignored unless a
     * subclass overrides it.
     */
    open fun onNavigateBackApp(appId: String, path: String?) {
        moveTaskToFront()
    }

    /**
     * Empty hook, called by invokeAidlServerApi after an openRoom call and by
     * AppProcessCallback.closeApplet.
     */
    open fun closeApplet(isSuspend: Boolean = false) {

    }

    /**
     * Returns false unless overridden; the service reaches it through
     * AppProcessCallback.ifLoadingStatusMoveTaskToFront.
     */
    open fun ifLoadingStatusMoveTaskToFront(appId: String?): Boolean {
        return false
    }

    open fun capturePicture(onGet: (Bitmap?) -> Unit) {

    }

    /**
     * Empty by default; AppProcessCallback uses only this overload and wraps the service callback
     * in CapturePictureCallback, so unless a subclass calls onGet the service gets no reply.
     */
    open fun capturePicture(isFullScreen: Boolean, onGet: (Bitmap?) -> Unit) {

    }

    /**
     * Wraps a WebView ValueCallback as an OnValueCallback and delegates to the Compat variant;
     * with a null callback the result is dropped.
     */
    fun serviceSubscribeCallbackHandler(
        subscribesJson: String?,
        params: String?,
        webViewId: Int,
        callback: ValueCallback<String?>?
    ) {
        serviceSubscribeCallbackHandlerCompat(subscribesJson, params, webViewId, object : OnValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                callback?.onReceiveValue(value)
            }
        })
    }

    /**
     * Empty by default, so nothing reaches the callback unless a subclass overrides this.
     */
    open fun serviceSubscribeCallbackHandlerCompat(
        subscribesJson: String?,
        params: String?,
        webViewId: Int,
        callback: OnValueCallback<String?>?
    ) {

    }

    /**
     * Same wrapping as serviceSubscribeCallbackHandler, for the web-side subscription path.
     */
    fun webSubscribeCallbackHandler(
        subscribesJson: String?,
        params: String?,
        webViewId: Int,
        callback: ValueCallback<String?>?
    ) {
        webSubscribeCallbackHandlerCompat(subscribesJson, params, webViewId, object : OnValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                callback?.onReceiveValue(value)
            }
        })
    }

    open fun webSubscribeCallbackHandlerCompat(
        subscribesJson: String?,
        params: String?,
        webViewId: Int,
        callback: OnValueCallback<String?>?
    ) {

    }

    /**
     * Empty by default; AppProcessCallback relies on the callback to answer the service.
     */
    open fun serviceEvaluateJavascript(js: String, callback: FinSimpleCallback<String>) {

    }

    /**
     * Returns an empty JSON object unless overridden.
     */
    open fun getCurrentWebViewUserAgent(): JSONObject {
        return JSONObject()
    }

    /**
     * Same ValueCallback-to-OnValueCallback wrapping, delegating to getCurrentWebViewURLCompat,
     * which is empty here.
     */
    fun getCurrentWebViewURL(callback: ValueCallback<String?>?) {
        getCurrentWebViewURLCompat(object : OnValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                callback?.onReceiveValue(value)
            }
        })
    }

    open fun getCurrentWebViewURLCompat(callback: OnValueCallback<String?>?) {

    }

    /**
     * Reuses the tagged ToastView if it is already on the decor view, so repeated calls update one
     * view instead of stacking several; the decor view is treated as a FrameLayout when the view
     * is added. It touches views, which is why the callback path posts it through runOnUiThread.
     */
    open fun showGlobalTip(title: String, icon: String) {
        var toastView: View? = window.decorView.findViewWithTag<FrameLayout>(TAG_TOAST_VIEW)
        if (toastView == null) {
            toastView = ToastView(this)
            toastView.tag = TAG_TOAST_VIEW
            window.decorView.justAs<FrameLayout>().addView(toastView)
        }
        toastView.justAs<ToastView>().showForever(title, icon)
    }

    /**
     * Empty hook, called when the service binder dies, just before rebinding.
     */
    open fun checkBindAppletWithMainProcess() {

    }

    /**
     * Gate for most AppProcessCallback calls: this base version never runs action, so those calls
     * do nothing until a subclass checks the process and invokes it.
     */
    open fun checkFinAppProcess(finAppProcess: AppProcess, action: () -> Unit) {

    }

    open fun reportEvent(eventId: String, data: String) {

    }

    /**
     * Assigned in onServiceConnected; before that only the isInitialized check in onDestroy may
     * touch it.
     */
    private lateinit var appAidlServer: AidlServerApi

    /**
     * True between onServiceConnected and onServiceDisconnected; decides whether
     * invokeAidlServerApi runs a call or queues it.
     */
    private var isServiceConnected = false

    /**
     * Records that a bind was requested, so onDestroy unbinds at most once.
     */
    private var isServiceBound = false

    /**
     * Calls made while disconnected, in arrival order; onServiceConnected replays and then clears
     * them.
     */
    private var toBeInvokedAidlServerApis: ArrayList<AidlServerApiCall> = arrayListOf()

    /**
     * The api lambda gets the server both as receiver and as argument. An exception from a call is
     * logged, not rethrown, so the caller cannot tell a failure from a success.
     */
    fun invokeAidlServerApi(apiName: String, api: AidlServerApi.(AidlServerApi) -> Any?) {
        Log.d(TAG, "invokeAidlServerApi $apiName isServiceConnected : $isServiceConnected")
        // After an openRoom call runs, whether it threw or not, the applet is closed.
        fun closeIfOpenRoom() {
            val methods = setOf("openRoom")
            if (methods.contains(apiName)) {
                closeApplet()
            }
        }

        // Queued calls are replayed once the service connects; rebind if the first bind is too old
        fun queueInvocation() {
            toBeInvokedAidlServerApis.add(AidlServerApiCall(apiName, api))
            // Example: a call queued 1500 ms after onCreate while still disconnected requests
            // another bind, while one queued at 400 ms just waits. Because the timestamp is never
            // refreshed, every queued call after the first second also rebinds.
            if (System.currentTimeMillis() - initialBindServiceTime > 1000) {
                bindService()
            }
        }

        fun invokeNow() {
            Log.d(TAG, "invokeAidlServerApi $apiName invoked")
            try {
                appAidlServer.api(appAidlServer)
            } catch (e: Exception) {
                Log.e(TAG, "invokeAidlServerApi:$apiName", e)
            }
            closeIfOpenRoom()
        }

        if (isServiceConnected) {
            invokeNow()
        } else {
            queueInvocation()
        }
    }

    /**
     * Uses the FRONT animation pair; nothing happens if the ActivityManager service cannot be
     * obtained.
     */
    fun moveTaskToFront() {
        FLog.d(TAG, "onMoveTaskToFront")
        (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.moveTaskToFront(
            taskId, ActivityManager.MOVE_TASK_WITH_HOME,
            ActivityOptionsCompat
                .makeCustomAnimation(
                    this,
                    activityTransitionAnim[MAP_KEY_TO_FRONT_ENTER_ANIM] ?: 0,
                    activityTransitionAnim[MAP_KEY_TO_FRONT_EXIT_ANIM] ?: 0
                )
                .toBundle()
        )
    }

    /**
     * Targets this app's own package with an action built from packageName, and BIND_AUTO_CREATE
     * lets the service be created if it is not running. Also called on binder death and from
     * queueInvocation.
     */
    private fun bindService() {
        Log.d(TAG, "bindService")
        val intent = Intent()
            .setPackage(packageName)
            .setAction("$packageName.action.APP_AIDL_SERVER")
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        isServiceBound = true
    }

    /**
     * Binder stub the service calls into. Calls may arrive on binder threads, so most methods move
     * to the UI thread with runOnUiThread before touching the activity, and they catch exceptions
     * thrown by the service's result callbacks so these do not escape onto the UI thread.
     */
    internal class AppProcessCallback(private val activity: FinAppBaseActivity) : FinAppAidlCallback.FinAppAidlCallbackStub() {

        override fun closeApplet(finAppProcess: AppProcess) {
            checkFinAppProcess(finAppProcess) {
                activity.closeApplet()
            }
        }

        override fun reportEvent(finAppProcess: AppProcess, eventId: String, data: String) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    activity.reportEvent(eventId, data)
                }
            }
        }

        override fun serviceEvaluateJavascript(finAppProcess: AppProcess, js: String, callback: ApiResultCallback) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    activity.serviceEvaluateJavascript(js, object : FinSimpleCallback<String>() {
                        override fun onSuccess(result: String) {
                            try {
                                callback.onSuccess(result)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(code: Int, error: String?) {
                            // The base onError runs first, then the service gets the code, with a
                            // null error turned into an empty string.
                            super.onError(code, error)
                            try {
                                callback.onFailure(code, error ?: "")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }

        override fun onNavigateBackApp(finAppProcess: AppProcess, appId: String, result: String) {
            checkFinAppProcess(finAppProcess) {
                activity.onNavigateBackApp(appId, result)
            }
        }

        /**
         * Forwarded directly, without the checkFinAppProcess gate that most other calls use.
         */
        override fun killDuplicateApplet(finAppProcess: AppProcess) {
            activity.killDuplicateApplet(finAppProcess)
        }

        override fun getCurrentWebViewURL(finAppProcess: AppProcess, callback: ApiResultCallback) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    activity.getCurrentWebViewURL(ValueCallback<String?> { url ->
                        try {
                            callback.onSuccess(url)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            }
        }

        override fun capturePicture(finAppProcess: AppProcess, isFullScreen: Boolean, callback: BooleanResultCallback) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    activity.capturePicture(isFullScreen, CapturePictureCallback(callback))
                }
            }
        }

        /**
         * Serializes the performance list to JSON on the calling thread, without the process gate.
         */
        override fun getPerformanceList(callback: ApiResultCallback) {
            callback.onSuccess(gSon.toJson(activity.appContext.performanceManager.getPerformanceList()))
        }

        /**
         * Keeps three copies in step: the activity's config, the shared FinAppConfigStore config
         * and the EXTRA_FIN_APP_CONFIG JSON in the intent, so later reads of that extra see the
         * new id.
         */
        override fun setUserId(userId: String?) {
            activity.appContext.finAppConfig.userId = userId
            FinAppConfigStore.finAppConfig.userId = userId
            activity.intent.putExtra(EXTRA_FIN_APP_CONFIG, gSon.toJson(activity.appContext.finAppConfig))
        }

        override fun moveTaskToFront() {
            activity.moveTaskToFront()
        }

        override fun getFinAppInfo(): String? {
            val finAppInfo = activity.appContext.finAppInfo
            return Gson().toJson(finAppInfo)
        }

        override fun ifLoadingStatusMoveTaskToFront(appId: String?): Boolean {
            return activity.ifLoadingStatusMoveTaskToFront(appId)
        }

        override fun callMainProcess(
            finAppProcess: AppProcess,
            name: String,
            params: String?,
            callback: ApiResultCallback?
        ) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    // If no mainProcessCallHandler is set, the ?. call does nothing and the
                    // service callback is never answered.
                    FinAppProcessClient.mainProcessCallHandler?.onMainProcessCall(
                        name,
                        params,
                        object : FinSimpleCallback<String>() {
                            override fun onSuccess(result: String) {
                                try {
                                    callback?.onSuccess(result)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onError(code: Int, error: String?) {
                                try {
                                    callback?.onFailure(code, error)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }
            }
        }

        /**
         * Forwards to the open syncApp hook, which also runs each time the service connects.
         */
        override fun syncApp() {
            activity.syncApp()
        }

        override fun serviceSubscribeCallbackHandler(
            finAppProcess: AppProcess,
            subscribesJson: String?,
            params: String?,
            webViewId: Int,
            callback: ApiResultCallback
        ) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    activity.serviceSubscribeCallbackHandler(subscribesJson, params, webViewId, ValueCallback<String?> { value ->
                        try {
                            callback.onSuccess(value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            }
        }

        override fun getAppId(): String {
            return activity.getAppId()
        }

        /**
         * Returns the pid of the process that hosts this activity.
         */
        override fun getPid(): Int {
            return android.os.Process.myPid()
        }

        override fun webSubscribeCallbackHandler(
            finAppProcess: AppProcess,
            subscribesJson: String?,
            params: String?,
            webViewId: Int,
            callback: ApiResultCallback
        ) {
            checkFinAppProcess(finAppProcess) {
                activity.runOnUiThread {
                    activity.webSubscribeCallbackHandler(subscribesJson, params, webViewId, ValueCallback<String?> { value ->
                        try {
                            callback.onSuccess(value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            }
        }

        /**
         * Delegates to the activity's open gate, so these nested lambdas run only if a subclass
         * lets them.
         */
        fun checkFinAppProcess(finAppProcess: AppProcess, action: () -> Unit) {
            activity.checkFinAppProcess(finAppProcess, action)
        }

        // Blocks the binder thread until the main thread reports the result
        override fun checkWebViewState(param: String?): Boolean {
            // A one-element array lets the callback lambda store the result. A null value counts
            // as false, and an interrupted wait returns true at once.
            val result = arrayOf(false)
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post {
                WebViewScriptHelper().check(ValueCallback<Boolean> { value ->
                    result[0] = value == true
                    latch.countDown()
                })
            }
            try {
                latch.await()
            } catch (e: Throwable) {
                return true
            }
            return result[0]
        }

        override fun tracePerformance(event: String, params: String) {
            // Example: event "start" traces the start of the parsed Performance, "end" traces its
            // end, and any other name, such as "mark", just adds it to the list.
            val performance = gSon.fromJson(params, Performance::class.java)
            when (event) {
                "start" -> activity.appContext.performanceManager.traceEventStart(performance)
                "end" -> activity.appContext.performanceManager.traceEventEnd(performance)
                else -> activity.appContext.performanceManager.addPerformance(performance)
            }
        }

        override fun showGlobalTip(title: String, icon: String) {
            FLog.d(TAG, "callback showGlobalTip")
            // Posted to the UI thread because showGlobalTip adds and updates views.
            activity.runOnUiThread {
                activity.showGlobalTip(title, icon)
            }
        }
    }

    /**
     * One instance for the activity's whole life, so onDestroy unregisters the same object that
     * onServiceConnected registered.
     */
    private val callback = AppProcessCallback(this)

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Each new connection replaces any earlier proxy.
            appAidlServer = AidlServerApi.Stub.asInterface(binder)
            try {
                // On death the recipient unlinks itself, lets the subclass check its binding with
                // the main process, then binds again.
                binder?.linkToDeath(object : IBinder.DeathRecipient {
                    override fun binderDied() {
                        binder.unlinkToDeath(this, 0)
                        FLog.d(TAG, "binderDied, Binder remote service once again")
                        checkBindAppletWithMainProcess()
                        bindService()
                    }
                }, 0)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            // Set before the replay so replayed calls run at once instead of being queued again
            // into the list being iterated.
            isServiceConnected = true
            // The subclass sync runs and the listener is registered before any queued call is
            // replayed.
            syncApp()
            try {
                appAidlServer.registerListener(callback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            Log.d(
                TAG,
                "onServiceConnected toBeInvokedAidlServerApi : $toBeInvokedAidlServerApis"
            )
            toBeInvokedAidlServerApis.forEach {
                // Queued registerListener and unregisterListener calls are dropped, because the
                // listener was just registered directly above.
                when (it.apiName) {
                    "registerListener", "unregisterListener" -> {

                    }
                    else -> {
                        invokeAidlServerApi(it.apiName, it.api)
                    }
                }
            }
            // Cleared only after the loop, once each kept entry has gone through invokeNow.
            toBeInvokedAidlServerApis.clear()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Later calls queue again until the next connection; appAidlServer still holds the old
            // proxy.
            isServiceConnected = false
            Log.d(TAG, "onServiceDisconnected")
        }
    }

    /**
     * Empty hook, run on every connection and whenever the service calls syncApp.
     */
    open fun syncApp() {}

    /**
     * Hides the keyboard, then moves the task back and returns whether super did so. A left-swipe
     * back plays no transition (0, 0); otherwise the BACK animation pair from the service is used.
     */
    fun moveTaskToBack(nonRoot: Boolean, isBackWithLeftSwipe: Boolean = false): Boolean {
        hideKeyboard()
        val isMovedToBack = super.moveTaskToBack(nonRoot)
        if (isBackWithLeftSwipe) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(
                activityTransitionAnim[MAP_KEY_TO_BACK_ENTER_ANIM] ?: 0,
                activityTransitionAnim[MAP_KEY_TO_BACK_EXIT_ANIM] ?: 0
            )
        }
        return isMovedToBack
    }
}
